package app.common;

import app.dialog.BaseBottomSheet;
import app.map.DialogQueueManager;

/** Kind 6: on the dialog queue's worker, the sheet joins the queue and the queue is checked. */
public final class ShowDialogRunnable implements Runnable {
    public final DialogQueueManager manager;
    public final int kind;
    public final BaseBottomSheet dialog;

    public ShowDialogRunnable(DialogQueueManager manager, int kind, BaseBottomSheet dialog) {
        this.manager = manager;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        manager.queue.add(dialog);
        manager.showNextDialog();
    }
}

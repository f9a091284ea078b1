/*
 * Shows queued bottom sheets through a single worker thread. enqueue gives each dialog a dismiss
 * callback and submits a ShowDialogRunnable for it. When a dialog is dismissed, that callback
 * clears isShowing and calls showNextDialog, which submits another runnable only while the queue
 * holds entries. The runnables receive this manager, so the queue and both flags are reachable
 * from the executor thread as well as the caller's.
 */
package app.map;

import app.common.ShowDialogRunnable;
import app.dialog.BaseBottomSheet;
import app.ui.ViewActionRunnable;
import app.ui.binding.Analytics;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DialogQueueManager {

    public final FragmentActivity host;
    public final ExecutorService executor;
    public final Handler mainHandler;
    public final List<BaseBottomSheet> queue;
    public final AtomicBoolean isShowing;
    public final AtomicBoolean isPaused;

    public DialogQueueManager(@NonNull FragmentActivity host) {
        this.host = host;
        // One worker thread, so submitted runnables run one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Each single call on the list is synchronized; iterating over it still requires holding
        // the list's own lock.
        this.queue = Collections.synchronizedList(new ArrayList<>());
        this.isShowing = new AtomicBoolean(false);
        this.isPaused = new AtomicBoolean(false);
    }



    public void enqueue(BaseBottomSheet dialog) {
        Analytics.log("DDH::addToQueue");
        Analytics.log("DDH::addToQueue - setting dismissCallback");
        dialog.dismissCallback = new DialogDismissCallback(0, this, DialogQueueManager.class, "dialogDismissed", "dialogDismissed()V", 0);
        executor.execute(new ShowDialogRunnable(this, 6, dialog));
    }



    public void showNextDialog() {
        try {
            Analytics.log("DDH::checkForShowUp - check for showing dialog");
            // With an empty queue no work is submitted until the next enqueue.
            if (queue.isEmpty()) {
                Analytics.log("DDH::checkForShowUp - queue is empty.");
                return;
            }
            executor.execute(new ViewActionRunnable(this,7));
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}

package app.ui;

import app.dialog.BaseBottomSheet;
import app.map.DialogQueueManager;

import android.view.View;

import app.background.AuthorizeCoroutine;
import app.background.OperationErrorHandler;
import app.background.SignalRClient;

import com.torletor.yedegar.ui.component.PlaybackControlView;

/**
 * Posted actions chosen by kind: 1 shows the now-playing bar, 8 retries the SignalR authorize.
 */
public final class ViewActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((PlaybackControlView) target).setVisibility(View.VISIBLE);
                return;
            case 7: {
                // The dialog queue's worker: the first waiting sheet is shown on the main thread
                // unless one is showing or the queue is paused.
                DialogQueueManager queue = (DialogQueueManager) target;
                if (queue.isPaused.get() || queue.queue.isEmpty() || !queue.isShowing.compareAndSet(false, true)) return;
                BaseBottomSheet sheet = queue.queue.remove(0);
                queue.mainHandler.post(() -> {
                    if (queue.host.getSupportFragmentManager().isStateSaved()) {
                        queue.queue.add(0, sheet);
                        queue.isShowing.set(false);
                    } else {
                        sheet.show(queue.host.getSupportFragmentManager());
                    }
                });
                return;
            }
            default:
                SignalRClient client = (SignalRClient) target;
                C7.E_2.e(client.scope, new OperationErrorHandler(client), null, new AuthorizeCoroutine(client, null), 2);
        }
    }
}

/*
 * Single Runnable type shared by several small tasks. The constructor captures a target and an
 * integer kind, and run() casts the target to the type that kind expects before acting. Kind 0
 * hides a playback control, kinds 1 to 5 do fragment, pending-host, playlist-queue and carousel
 * work, kinds 6 and 7 handle splash navigation and a scanner timeout, and any other value advances
 * the dialog queue. A target whose runtime type does not match the kind fails the cast with
 * ClassCastException.
 */
package app.tasks;

import app.ui.binding.Analytics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.J_2;

import app.map.DialogQueueManager;
import app.profile.rating.ProfileCallbacks;

import common.PendingHost;

import playlist.PlaylistDetailState;

import com.torletor.yedegar.ui.component.PlaybackControlView;
import com.torletor.yedegar.ui.view.register.phone_verify.PhoneVerifyActivity;
import com.torletor.yedegar.ui.view.splash.SplashActivity;

import java.util.ArrayList;

import support.Equality;

/**
 * Runs one of several small tasks on a target object; {@code kind} selects
 * which body runs.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 7 pick a matching case, and every other value falls through to the dialog-queue
     * branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object t = target;
        switch (kind) {
            case 0: {
                PlaybackControlView view = (PlaybackControlView) t;
                // GONE removes the control from layout entirely, unlike INVISIBLE, which would
                // keep its space.
                view.setVisibility(View.GONE);
                return;
            }
            case 1: {
                ArrayList callbacks = (ArrayList) t;
                J_2.c(callbacks, 4);
                return;
            }
            case 2: {
                FragmentManager manager = (FragmentManager) t;
                // Each back-stack listener the helper returns for this manager is notified once,
                // in the order the helper returns them.
                for (FragmentManager.OnBackStackChangedListener callback : androidx.fragment.app.BackStackListeners.of(manager))
                    callback.onBackStackChanged();
                return;
            }
            case 3: {
                PendingHost host = (PendingHost) t;
                PendingHost.flushPending(host);
                return;
            }
            case 4: {
                PlaylistDetailState state = (PlaylistDetailState) t;
                ProfileCallbacks l = new ProfileCallbacks(state);
                // The new callbacks object is built around the same state whose queue receives it.
                state.queue.enqueue(l);
                return;
            }
            case 5: {
                com.google.android.material.carousel.CarouselLayoutManager lm = (com.google.android.material.carousel.CarouselLayoutManager) t;
                // Sets the alignment to its current value, so the layout manager applies that
                // alignment again without changing it.
                lm.setCarouselAlignment(lm.getCarouselAlignment());
                return;
            }
            case 6: {
                // Leaves the splash screen for phone verification.
                SplashActivity splash = (SplashActivity) t;
                Equality.checkParameter("activity", splash);
                splash.startActivity(new Intent(splash, PhoneVerifyActivity.class));
                // Called right after startActivity so the switch to the verification screen uses
                // fade animations.
                splash.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes the splash screen from the back stack, so pressing back does
                // not return to it.
                splash.finish();
                return;
            }
            case 7: {
                // Reports a scan timeout to the hosting activity and closes.
                com.journeyapps.barcodescanner.b_2 capture = (com.journeyapps.barcodescanner.b_2) t;
                // The result carries the scan action with TIMEOUT set to true, so a caller can
                // tell a timeout from a plain cancel even though both report RESULT_CANCELED.
                Intent timeoutIntent = new Intent("com.google.zxing.client.android.SCAN");
                timeoutIntent.putExtra("TIMEOUT", true);
                capture.a.setResult(Activity.RESULT_CANCELED, timeoutIntent);
                capture.a();
                return;
            }
            default: {
                // Marks the current dialog as dismissed and shows the next one.
                DialogQueueManager owner = (DialogQueueManager) t;
                Analytics.log("DDH::dialogDismissed");
                // The flag is cleared before showNextDialog runs, so that call sees no dialog as
                // currently showing.
                owner.isShowing.set(false);
                owner.showNextDialog();
                return;
            }
        }
    }
}

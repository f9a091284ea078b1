/*
 * Runnable whose kind picks the step: 0 calls runPendingAction, and any other value calls
 * startDefaultAction only while the activity is still alive.
 */
package app.home.actions;

import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class HomeDeferredAction implements Runnable {
	public final int kind;
	public final HomeActivity activity;

	public HomeDeferredAction(HomeActivity homeActivity, int kind) {
		this.kind = kind;
		this.activity = homeActivity;
	}

	@Override
	public final void run() {
		HomeActivity activity = this.activity;
		switch (kind) {
			case 0: {
				boolean resumed = HomeActivity.isResumed;
				activity.runPendingAction();
				return;
			}
			default: {
				boolean resumed = HomeActivity.isResumed;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					activity.startDefaultAction();
				}
				// Cleared even when the activity is finishing, so a later tap is not blocked by a
				// stale flag.
				activity.actionInProgress = false;
				return;
			}
		}
	}
}

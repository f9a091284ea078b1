/*
 * Runnable on HomeActivity. Kind 0 calls pickImageLauncher(activity, 1) and clears the guard. Any
 * other value asks the location helper for the last location, with ActivityDispatchLambda as the
 * callback.
 */
package app.home.actions;

import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class HomeRefreshRunnable implements Runnable {
	public final int kind;
	public final HomeActivity activity;

	public HomeRefreshRunnable(HomeActivity homeActivity, int kind) {
		this.kind = kind;
		this.activity = homeActivity;
	}

	@Override
	public final void run() {
		HomeActivity activity = this.activity;
		switch (kind) {
			case 0: {
				boolean resumed = HomeActivity.isResumed;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					HomeActivity.pickImageLauncher(activity, 1);
				}
				activity.actionInProgress = false;
				return;
			}
			default: {
				boolean resumed = HomeActivity.isResumed;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					// When the request is made, the actionInProgress flag stays set here; it is
					// cleared only if the activity is already going away.
					activity.getLocationHelper().requestLastLocation((kotlin.jvm.functions.Function1) new ActivityDispatchLambda(activity, 0));
				} else {
					activity.actionInProgress = false;
				}
				return;
			}
		}
	}
}

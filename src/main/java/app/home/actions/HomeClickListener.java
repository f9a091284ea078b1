/*
 * Click handler for the home screen whose kind picks the action: 0 opens SettingActivity, and any
 * other value starts the main floating-button flow. That flow sets HomeActivity.actionInProgress
 * and posts one runnable to mainActionButton, chosen by location state. Each of those runnables
 * clears the flag again, so taps are blocked only until the posted step runs.
 */
package app.home.actions;

import android.content.Intent;
import android.view.View;

import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;

public final class HomeClickListener implements View.OnClickListener {
	public final int kind;
	public final HomeActivity activity;

	public HomeClickListener(HomeActivity homeActivity, int kind) {
		this.kind = kind;
		this.activity = homeActivity;
	}

	@Override
	public final void onClick(View view) {
		HomeActivity activity = this.activity;
		switch (kind) {
			case 0: {
				boolean resumed = HomeActivity.isResumed;
				activity.startActivity(new Intent(activity, SettingActivity.class));
				return;
			}
			default: {
				boolean resumed = HomeActivity.isResumed;
				try {
					// Ignore taps while a previous FAB action is still running.
					if (!activity.actionInProgress) {
						activity.actionInProgress = true;
						activity.prepareFabAction();
						if (!activity.isFinishing() && !activity.isDestroyed()) {
							// GPS on with a known fix posts HomeRefreshRunnable. GPS on without a
							// fix posts HomeLottieRunnable, and GPS off posts
							// HomeMenuToggleRunnable; both of those show the options sheet.
							if (activity.getLocationHelper().isGpsEnabled()) {
								if (activity.getLocationHelper().lastLocation != null) {
									activity.getBinding().mainActionButton.post(new HomeRefreshRunnable(activity, 0));
								} else {
									activity.getBinding().mainActionButton.post(new HomeLottieRunnable(activity, 0));
								}
							} else {
								activity.getBinding().mainActionButton.post(new HomeMenuToggleRunnable(activity, 0));
							}
						} else {
							activity.actionInProgress = false;
						}
					}
				} catch (Exception e) {
					// Reset here too, or a failure in prepareFabAction would leave every later tap
					// ignored.
					activity.actionInProgress = false;
					app.logging.ErrorReporter.report(e);
				}
				return;
			}
		}
	}
}

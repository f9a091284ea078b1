/*
 * Runnable whose kind picks one of three UI steps on HomeActivity. Kind 0 shows the home options
 * sheet, kind 1 puts the floating-action menu into its closed state, and any other value plays
 * notificationAnimation. Kind 0 is the step HomeClickListener posts when GPS is on but no location
 * fix exists.
 */
package app.home.actions;

import androidx.fragment.app.FragmentManager;

import app.home.options.BaseOptionsSheet;
import app.home.options.HomeOptionsSheet;
import com.airbnb.lottie.LottieAnimationView;
import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class HomeLottieRunnable implements Runnable {
	public final int kind;
	public final HomeActivity activity;

	public HomeLottieRunnable(HomeActivity homeActivity, int kind) {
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
					// Option picks reach HomeEventHandler with kind 1, which routes them by
					// HomeOption ordinal.
					BaseOptionsSheet optionsSheet = new HomeOptionsSheet(new HomeEventHandler(activity, 1));
					FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
					s7.j_2.e("getSupportFragmentManager(...)", supportFragmentManager);
					optionsSheet.show(supportFragmentManager);
				}
				// Reset even if the sheet was not shown, ending the guard set in
				// HomeClickListener.
				activity.actionInProgress = false;
				return;
			}
			case 1: {
				boolean resumed = HomeActivity.isResumed;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					// Reverses the open state set by HomeMenuToggleRunnable: the button returns to
					// 0 degrees, the overlay and three mini buttons become GONE (8), and the
					// closed-state icon and label become VISIBLE (0).
					activity.getBinding().mainActionButton.setRotation(0.0f);
					activity.getBinding().menuOverlay.setVisibility(8);
					activity.getBinding().cameraFab.setVisibility(8);
					activity.getBinding().galleryFab.setVisibility(8);
					activity.getBinding().musicFab.setVisibility(8);
					activity.getBinding().closedStateIcon.setVisibility(0);
					activity.getBinding().closedStateLabel.setVisibility(0);
				}
				return;
			}
			default: {
				boolean resumed = HomeActivity.isResumed;
				// Starts the Lottie animation.
				LottieAnimationView lottieAnimationView = activity.getBinding().notificationAnimation;
				lottieAnimationView.playAnimation();
				return;
			}
		}
	}
}

/*
 * Runnable with two UI steps picked by kind. Kind 0 shows the home options sheet and ends the
 * floating-button guard; any other value opens the floating-action menu. Kind 0 is what
 * HomeClickListener posts when GPS is off.
 */
package app.home.actions;

import androidx.fragment.app.FragmentManager;

import app.home.options.BaseOptionsSheet;
import app.home.options.HomeOptionsSheet;
import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class HomeMenuToggleRunnable implements Runnable {
	public final int kind;
	public final HomeActivity activity;

	public HomeMenuToggleRunnable(HomeActivity homeActivity, int kind) {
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
					BaseOptionsSheet optionsSheet = new HomeOptionsSheet(new HomeEventHandler(activity, 1));
					FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
					s7.j_2.e("getSupportFragmentManager(...)", supportFragmentManager);
					optionsSheet.show(supportFragmentManager);
				}
				// Cleared whether or not the sheet was shown, so the next tap on mainActionButton
				// is accepted.
				activity.actionInProgress = false;
				return;
			}
			default: {
				boolean resumed = HomeActivity.isResumed;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					// Open state: the button turns 45 degrees, the overlay and the camera, gallery
					// and music buttons become VISIBLE (0), and the closed-state icon and label
					// become GONE (8). HomeLottieRunnable kind 1 reverses each change.
					activity.getBinding().mainActionButton.setRotation(45.0f);
					activity.getBinding().menuOverlay.setVisibility(0);
					activity.getBinding().cameraFab.setVisibility(0);
					activity.getBinding().galleryFab.setVisibility(0);
					activity.getBinding().musicFab.setVisibility(0);
					activity.getBinding().closedStateIcon.setVisibility(8);
					activity.getBinding().closedStateLabel.setVisibility(8);
				}
				return;
			}
		}
	}
}

/*
 * Single-argument callback for the home screen. Kind 0 receives a tapped map Marker and passes it
 * to onMarkerSelected. Any other kind receives the HomeOption picked in the HomeOptionsSheet built
 * by HomeLottieRunnable and HomeMenuToggleRunnable.
 */
package app.home.actions;

import app.home.options.HomeOption;
import app.ui.common.UiUtils;
import com.torletor.yedegar.R;
import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class HomeEventHandler implements r7.l_2 {
	public final int kind;
	public final HomeActivity activity;

	public HomeEventHandler(HomeActivity homeActivity, int kind) {
		this.kind = kind;
		this.activity = homeActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		HomeActivity activity = this.activity;
		switch (kind) {
			case 0: {
				com.google.android.gms.maps.model.Marker marker = (com.google.android.gms.maps.model.Marker) obj;
				boolean resumed = HomeActivity.isResumed;
				s7.j_2.f("selected", marker);
				activity.onMarkerSelected(marker);
				return e7.y_2.a;
			}
			default: {
				HomeOption option = (HomeOption) obj;
				boolean resumed = HomeActivity.isResumed;
				s7.j_2.f("it", option);
				// Ordinal 0 starts the default action. Ordinal 1 calls
				// HomeActivity.pickImageLauncher(activity, 1) only when GPS is on and a last
				// location exists; otherwise it shows a toast for whichever is missing. Any
				// further ordinal throws NoWhenBranchMatchedException.
				int ordinal = option.ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						throw new kotlin.NoWhenBranchMatchedException();
					}
					// The second option needs an enabled location with a known fix.
					if (activity.getLocationHelper().isGpsEnabled()) {
						if (activity.getLocationHelper().lastLocation != null) {
							HomeActivity.pickImageLauncher(activity, 1);
						} else {
							UiUtils.showToast(activity, R.string.fetching_location_in_progress);
						}
					} else {
						UiUtils.showToast(activity, R.string.enable_location_to_use_feature);
					}
				} else {
					activity.startDefaultAction();
				}
				return e7.y_2.a;
			}
		}
	}
}

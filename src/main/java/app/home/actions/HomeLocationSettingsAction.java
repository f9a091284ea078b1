/*
 * No-argument action on HomeActivity. Kind 0 asks the Play Services settings client whether the
 * device's location settings satisfy the helper's location request, and hands a failed check to
 * HomeImagePickerCallbacks. Any other kind asks for background location permission.
 */
package app.home.actions;

import android.app.Activity;
import android.os.Build;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.torletor.yedegar.ui.view.home.HomeActivity;

import java.util.ArrayList;

public final class HomeLocationSettingsAction implements r7.a_2 {
	public final int kind;
	public final HomeActivity activity;

	public HomeLocationSettingsAction(HomeActivity homeActivity, int kind) {
		this.kind = kind;
		this.activity = homeActivity;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				boolean resumed = HomeActivity.isResumed;
				HomeActivity homeActivity = this.activity;
				homeActivity.getClass();
				try {
					// Stays empty when the helper has no locationRequest, and the settings check
					// is then made with no requests.
					ArrayList arrayList = new ArrayList();
					LocationRequest locationRequest = homeActivity.getLocationHelper().locationRequest;
					if (locationRequest != null) {
						arrayList.add(locationRequest);
					}
					SettingsClient settingsClient = LocationServices.getSettingsClient((Activity) homeActivity);
					LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build();
					Task task = settingsClient.checkLocationSettings(settingsRequest);
					s7.j_2.e("checkLocationSettings(...)", task);
					// Registering with the activity ties the listener to its lifecycle; only the
					// failure outcome is handled.
					task.addOnFailureListener(homeActivity, new HomeImagePickerCallbacks(homeActivity));
				} catch (SecurityException e) {
					e.printStackTrace();
				}
				return e7.y_2.a;
			}
			default: {
				Activity activity = this.activity;
				s7.j_2.f("activity", activity);
				// Background location is a separate runtime permission only from API 29, so older
				// versions request nothing; the result returns with request code 1121.
				if (Build.VERSION.SDK_INT >= 29) {
					activity.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 1121);
				}
				return e7.y_2.a;
			}
		}
	}
}

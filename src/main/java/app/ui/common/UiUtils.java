package app.ui.common;

import android.app.Activity;

/** The toasts of UiUtils.kt under the class name the Java and Kotlin screens call them by. */
public final class UiUtils {
    private UiUtils() {}

    public static void showToast(Activity activity, int resource) {
        UiUtilsKt.showToast(activity, resource);
    }

    public static android.location.Location createLocation(double lat, double lng) {
        return UiUtilsKt.createLocation(lat, lng);
    }

    public static void showToastMessage(Activity activity, String message) {
        UiUtilsKt.showToastMessage(activity, message);
    }

    public static void hideKeyboard(Activity activity) {
        UiUtilsKt.hideKeyboard(activity);
    }

    public static void showFragmentToast(androidx.fragment.app.Fragment fragment, int resource) {
        android.widget.Toast.makeText(fragment.requireContext(), resource, android.widget.Toast.LENGTH_SHORT).show();
    }
}

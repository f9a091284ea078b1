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

    public static void showMessage(androidx.fragment.app.Fragment fragment, int resource) {
        UiUtilsKt.showToast(fragment, resource);
    }

    public static void showFragmentToast(androidx.fragment.app.Fragment fragment, int resource) {
        UiUtilsKt.showToast(fragment, resource);
    }

    public static okhttp3.MultipartBody.Part createFormPart(okhttp3.RequestBody body, String name, String title) {
        return UiUtilsKt.createFormPart(body, name, title);
    }

    public static void logException(Exception e) {
        UiUtilsKt.logException(e);
    }
}

package app.ui.common;

import android.app.Activity;

/** The toasts of UiUtils.kt under the class name the Java and Kotlin screens call them by. */
public final class UiUtils {
    private UiUtils() {}

    public static void showToast(Activity activity, int resource) {
        UiUtilsKt.showToast(activity, resource);
    }

    public static void showToastMessage(Activity activity, String message) {
        UiUtilsKt.showToastMessage(activity, message);
    }

    public static okhttp3.MultipartBody.Part createFormPart(okhttp3.RequestBody body, String name, String title) {
        return UiUtilsKt.createFormPart(body, name, title);
    }
}

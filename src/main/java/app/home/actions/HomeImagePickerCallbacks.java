/*
 * Handles the crop result and location-settings failures for HomeActivity. On a successful crop
 * with a uCrop output URI, it copies the cropped image into a new JPEG in the cache directory. It
 * then reads type, lat and lng from the activity's selected image and the gallery price from the
 * view model, and starts NewPostActivity with them as extras. A cancelled crop or a missing output
 * shows a toast. onFailure launches the resolution of a ResolvableApiException through the
 * activity's resolutionLauncher.
 */
package app.home.actions;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.io.FileUtils;
import app.ui.common.UiUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.torletor.yedegar.domain.model.SelectedImageInfo;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

public final class HomeImagePickerCallbacks implements ActivityResultCallback, OnFailureListener {
    public final HomeActivity activity;

    public HomeImagePickerCallbacks(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        try {
            ActivityResult activityResult = (ActivityResult) result;
            HomeActivity activity = this.activity;
            // -1 is Activity.RESULT_OK; any other code, such as a cancelled crop, goes to the
            // toast in the outer else.
            if (activityResult.getResultCode() == -1) {
                Intent data = activityResult.getData();
                // A successful result is required to carry data; a null intent throws
                // NullPointerException here.
                Objects.requireNonNull(data);
                Uri output = UCrop.getOutput(data);
                // UCrop.getOutput gives null when the intent has no output URI, which leads to the
                // same toast as a failed result.
                if (output != null) {
                    // A random UUID name gives each crop its own cache file, so earlier copies are
                    // never overwritten.
                    File file = new File(activity.getCacheDir(), UUID.randomUUID() + ".jpg");
                    InputStream stream = activity.getContentResolver().openInputStream(output);
                    // openInputStream can return null; in that case the method ends with no copy,
                    // no toast and no navigation.
                    if (stream != null) {
                        try {
                            FileUtils.copyStreamToFile(file, stream);
                        } finally {
                            stream.close();
                        }
                        String absolutePath = file.getAbsolutePath();
                        // The selected image must be set by now; each requireNonNull throws
                        // NullPointerException otherwise. It is read three times, once per field.
                        SelectedImageInfo selectedImageInfo = activity.getSelectedImage();
                        Objects.requireNonNull(selectedImageInfo);
                        String type = selectedImageInfo.getType();
                        SelectedImageInfo selectedImageInfo1 = activity.getSelectedImage();
                        Objects.requireNonNull(selectedImageInfo1);
                        double lat = selectedImageInfo1.getLat();
                        SelectedImageInfo selectedImageInfo2 = activity.getSelectedImage();
                        Objects.requireNonNull(selectedImageInfo2);
                        double lng = selectedImageInfo2.getLng();
                        int sendFromGalleryPrice = activity.getViewModel().getSendFromGalleryPrice();
                        Bundle bundle = new Bundle();
                        // The extra carries the absolute path of the cache copy, not the uCrop
                        // content URI.
                        bundle.putString("photo_uri", absolutePath);
                        bundle.putString("type", type);
                        bundle.putDouble("lat", lat);
                        bundle.putDouble("lng", lng);
                        bundle.putInt("send_from_gallery_price", sendFromGalleryPrice);
                        Intent intent = new Intent(activity, NewPostActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                } else {
                    UiUtils.showToast(activity, 2131951818);
                }
            } else {
                UiUtils.showToast(activity, 2131951818);
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked IOException from opening or copying, is
            // rethrown unchanged through rethrow, so nothing is recovered here and no throws
            // clause is needed.
            throw rethrow(thrown);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exp) {
        // Any other exception type is ignored without logging.
        if (exp instanceof ResolvableApiException) {
            ActivityResultLauncher<IntentSenderRequest> resolutionLauncher = this.activity.resolutionLauncher;
            PendingIntent resolution = ((ResolvableApiException) exp).getResolution();
            IntentSender intentSender = resolution.getIntentSender();
            // The request is built with a null fill-in intent and zero flag values.
            resolutionLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as-is; no value
        // is ever returned, which lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

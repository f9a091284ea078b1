/*
 * Builds the launch Intent for ImagePickerActivity from a small mutable settings object. Callers
 * adjust the public fields after construction and then call createIntent. That call copies the
 * fields' current values into a fresh Bundle, so later field changes do not reach an Intent
 * already built.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.github.drjacky.imagepicker.constant.ImageProvider;

public final class ImagePickerConfig {
    public final Activity activity;
    public final String[] mimeTypes;
    public ImageProvider imageProvider;
    public boolean crop;
    public float cropX;
    public float cropY;
    public Bitmap.CompressFormat outputFormat;

    /**
     * Only the provider and the mime types get explicit values here. Per Java field defaults, crop
     * stays false, cropX and cropY stay 0, and outputFormat stays null until a caller sets them.
     */
    public ImagePickerConfig(Activity activity) {
        this.activity = activity;
        this.imageProvider = ImageProvider.BOTH;
        this.mimeTypes = new String[0];
    }

    /**
     * Only five extras come from fields. Every other extra is fixed: oval crop, free-style crop,
     * multiple selection and keep-ratio are false, and max width and height are 0.
     */
    public Intent createIntent() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra.image_provider", this.imageProvider);
        bundle.putStringArray("extra.mime_types", this.mimeTypes);
        bundle.putBoolean("extra.crop_oval", false);
        bundle.putBoolean("extra.crop_free_style", false);
        bundle.putBoolean("extra.crop", this.crop);
        bundle.putBoolean("extra.multiple", false);
        bundle.putFloat("extra.crop_x", this.cropX);
        bundle.putFloat("extra.crop_y", this.cropY);
        bundle.putSerializable("extra.output_format", this.outputFormat);
        bundle.putInt("extra.max_width", 0);
        bundle.putInt("extra.max_height", 0);
        bundle.putBoolean("extra.keep_ratio", false);
        intent.putExtras(bundle);
        return intent;
    }
}

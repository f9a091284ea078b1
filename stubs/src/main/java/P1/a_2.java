// Stand-in for the unserved ImagePicker library: ImagePicker.Builder under its R8 name P1.a_2
// (b = provider, d/e = crop ratio x/y, f = crop, a() = createIntent).
package P1;

import android.app.Activity;
import android.content.Intent;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.github.drjacky.imagepicker.constant.ImageProvider;

public final class a_2 {
    public final Activity activity;
    public Q1.a_2 b = Q1.a_2.BOTH;
    public float d;
    public float e;
    public boolean f;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public Intent a() {
        return new Intent(activity, ImagePickerActivity.class)
                .putExtra("extra.image_provider", ImageProvider.valueOf(b.name()))
                .putExtra("extra.crop", f)
                .putExtra("extra.crop_x", d)
                .putExtra("extra.crop_y", e);
    }
}

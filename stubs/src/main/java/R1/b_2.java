// Stand-in for the unserved ImagePicker library: its CameraProvider under the R8 name R1.b_2
// (a = the activity, d = the Uri the camera writes to, a() = drop that file, b(id) = fail with a message).
package R1;

import android.net.Uri;
import com.github.drjacky.imagepicker.ImagePickerActivity;

public final class b_2 {
    public final ImagePickerActivity a;
    public Uri d;

    public b_2(ImagePickerActivity activity) {
        this.a = activity;
    }

    public void a() {
        if (d != null) {
            a.getContentResolver().delete(d, null, null);
            d = null;
        }
    }

    public void b(int messageId) {
        a.fail(a.getString(messageId));
    }
}

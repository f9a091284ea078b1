// Stand-in for the unserved ImagePicker library: its CompressionProvider under the R8 name R1.c_2.
// No size limit is ever set by the callers, so nothing needs compressing: d() is false and c() passes the Uri on.
package R1;

import android.net.Uri;
import com.github.drjacky.imagepicker.ImagePickerActivity;

public final class c_2 {
    public final ImagePickerActivity a;

    public c_2(ImagePickerActivity activity) {
        this.a = activity;
    }

    public boolean d(Uri uri) {
        return false;
    }

    public void c(Uri uri, Object outputFormat) {
        a.H(uri);
    }
}

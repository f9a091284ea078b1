// Stand-in for the unserved ImagePicker library: its CropProvider under the R8 name R1.d_2
// (a = the activity, c = multiple selection, k = output format, a() = nothing to clean, b(id) = fail with a message).
package R1;

import com.github.drjacky.imagepicker.ImagePickerActivity;

public final class d_2 {
    public final ImagePickerActivity a;
    public boolean c;
    public Object k;

    public d_2(ImagePickerActivity activity) {
        this.a = activity;
    }

    public void a() {
    }

    public void b(int messageId) {
        a.fail(a.getString(messageId));
    }
}

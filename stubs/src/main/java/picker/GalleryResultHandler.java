// Stand-in for the unserved ImagePicker library: its GalleryProvider (activity, the picked uris, showError).
package picker;

import android.net.Uri;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import java.util.ArrayList;

public final class GalleryResultHandler {
    public final ImagePickerActivity activity;
    public ArrayList<Uri> uris;

    public GalleryResultHandler(ImagePickerActivity activity) {
        this.activity = activity;
    }

    public void showError(int messageId) {
        activity.fail(activity.getString(messageId));
    }
}

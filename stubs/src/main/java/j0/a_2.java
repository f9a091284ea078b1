// Stands for androidx.exifinterface.media.ExifInterface (R8 name j0.a_2; G = setAttribute, C = saveAttributes).
package j0;

import androidx.exifinterface.media.ExifInterface;
import java.io.File;
import java.io.IOException;

public class a_2 extends ExifInterface {
    public a_2(File file) throws IOException {
        super(file);
    }

    public void G(String tag, String value) {
        setAttribute(tag, value);
    }

    public void C() throws IOException {
        saveAttributes();
    }
}

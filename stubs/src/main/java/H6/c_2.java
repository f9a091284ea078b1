// Stands for id.zelory.compressor.constraint.ResolutionConstraint (R8 name H6.c_2); the library is not served.
package H6;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** The image fits within width x height; a larger one is scaled down and written as JPEG. */
public class c_2 implements a_2 {
    final int width;
    final int height;

    public c_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    static BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options;
    }

    @Override
    public boolean b(File imageFile) {
        BitmapFactory.Options options = bounds(imageFile);
        return options.outWidth <= width && options.outHeight <= height;
    }

    @Override
    public File a(File imageFile) {
        return write(imageFile, width, height, 80);
    }

    /** Scales the image to fit maxWidth x maxHeight and writes it beside the original as JPEG. */
    static File write(File imageFile, int maxWidth, int maxHeight, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        if (bitmap == null) throw new UncheckedIOException(new IOException("not an image: " + imageFile));
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File out = new File(imageFile.getParentFile(), "compressed_" + imageFile.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }
}

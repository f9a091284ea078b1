// Stands for id.zelory.compressor.constraint.DefaultConstraint (R8 name H6.b_2); the library is not served.
package H6;

import java.io.File;

/** One pass: the image scaled to fit 612 x 816 and written as JPEG at quality 80. */
public class b_2 implements a_2 {
    private boolean done;

    @Override
    public boolean b(File imageFile) {
        return done;
    }

    @Override
    public File a(File imageFile) {
        File out = c_2.write(imageFile, 612, 816, 80);
        done = true;
        return out;
    }
}

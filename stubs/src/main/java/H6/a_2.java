// Stands for id.zelory.compressor.constraint.Constraint (R8 name H6.a_2); the library is not served.
package H6;

import java.io.File;

public interface a_2 {
    /** isSatisfied: whether the image already meets this constraint. */
    boolean b(File imageFile);

    /** satisfy: a file with the image changed to meet it. */
    File a(File imageFile);
}

// Stands for id.zelory.compressor.constraint.Constraint (R8 name H6.a_2), with R8's member names.
package H6;

import id.zelory.compressor.constraint.Constraint;
import java.io.File;

public interface a_2 extends Constraint {
    default boolean b(File imageFile) {
        return isSatisfied(imageFile);
    }

    default File a(File imageFile) {
        return satisfy(imageFile);
    }
}

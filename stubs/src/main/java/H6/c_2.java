// Stands for id.zelory.compressor.constraint.ResolutionConstraint (R8 name H6.c_2), forwarding to it.
package H6;

import id.zelory.compressor.constraint.ResolutionConstraint;
import java.io.File;

public class c_2 implements a_2 {
    private final ResolutionConstraint constraint;

    public c_2(int width, int height) {
        constraint = new ResolutionConstraint(width, height);
    }

    @Override
    public boolean isSatisfied(File imageFile) {
        return constraint.isSatisfied(imageFile);
    }

    @Override
    public File satisfy(File imageFile) {
        return constraint.satisfy(imageFile);
    }
}

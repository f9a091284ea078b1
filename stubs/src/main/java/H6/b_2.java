// Stands for id.zelory.compressor.constraint.DefaultConstraint (R8 name H6.b_2), forwarding to it.
package H6;

import id.zelory.compressor.constraint.DefaultConstraint;
import java.io.File;

public class b_2 implements a_2 {
    private final DefaultConstraint constraint = new DefaultConstraint();

    @Override
    public boolean isSatisfied(File imageFile) {
        return constraint.isSatisfied(imageFile);
    }

    @Override
    public File satisfy(File imageFile) {
        return constraint.satisfy(imageFile);
    }
}

// Stands for dagger.hilt.internal.Preconditions (R8 name K3.b_2; d = checkState).
package K3;

import dagger.hilt.internal.Preconditions;

public final class b_2 {
    public static void d(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

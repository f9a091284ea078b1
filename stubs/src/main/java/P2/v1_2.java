// Compile-only stand-in for a Google Analytics measurement internal that R8 named P2.v1_2 (measurement context: r = component, q = check on worker, o() = stored state, J() = pending triggers, O = flush).
package P2;

import android.util.SparseArray;

import java.util.List;

public abstract class v1_2 {
    public Object r;

    public abstract void q();

    public abstract Store o();

    public abstract List<V2_2> J();

    public abstract void O();

    /** A = a trigger registration is running, B = the registration state. */
    public boolean A;
    public int B;

    /** f = the logger. */
    public h0_2 f() {
        throw new UnsupportedOperationException();
    }

    public interface Store {
        SparseArray<Long> y();
    }
}

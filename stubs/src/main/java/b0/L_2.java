// Stands for androidx.datastore.core.ReadException (R8 name b0.L_2).
package b0;

public class L_2 extends W_2 {
    public L_2(int version) {
        super(version);
    }
}

// Stands for androidx.datastore.core.Final (R8 name b0.H_2).
package b0;

public class H_2 extends W_2 {
    public H_2(int version) {
        super(version);
    }
}

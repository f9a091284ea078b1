// Stands for androidx.datastore.core.Data (R8 name b0.d_2).
package b0;

public class d_2 extends W_2 {
    public d_2(int version) {
        super(version);
    }
}

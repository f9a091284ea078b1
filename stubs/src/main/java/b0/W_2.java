// Stands for androidx.datastore.core.State (R8 name b0.W_2; a = version), internal in datastore-core.
package b0;

public abstract class W_2 {
    public final int a;

    protected W_2(int a) {
        this.a = a;
    }
}

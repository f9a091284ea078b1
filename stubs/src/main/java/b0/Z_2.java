// Stands for androidx.datastore.core.UnInitialized (R8 name b0.Z_2).
package b0;

public final class Z_2 extends W_2 {
    public static final Z_2 b = new Z_2(-1);

    public Z_2(int version) {
        super(version);
    }
}

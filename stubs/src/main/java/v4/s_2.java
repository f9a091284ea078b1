// Stands for com.google.android.datatransport.runtime.ProtoEncoderDoNotUse (R8 name v4.s_2; a = its ENCODER).
package v4;

public final class s_2 {
    public static final k4.h a = new k4.h();

    private s_2() {
    }
}

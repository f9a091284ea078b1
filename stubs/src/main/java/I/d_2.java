// Stands for the font-request callback holder of androidx.core.provider (R8 name I.d_2; a_2.x = the font callback).
package I;

public final class d_2 {
    public static class a_2 {
        public H.g_2.c_2 x;
    }
}

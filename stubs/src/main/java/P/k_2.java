// Stands for androidx.core.provider.FontRequestWorker (R8 name P.k_2; a_2 = its package-private TypefaceResult:
// a = typeface, b = result code).
package P;

public final class k_2 {
    public static final class a_2 {
        public android.graphics.Typeface a;
        public int b;
    }
}

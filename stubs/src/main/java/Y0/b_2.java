// Stands for the pinch-zoom library's config (R8 name Y0.b_2); a is its default instance.
package Y0;

public final class b_2 {
    public static final b_2 a = new b_2();
    public float maxScale = 4f;
}

// Stands for an R8-merged lambda class (G1.b_2, a = class id): id 2 is the Glide transition set by
// CustomGlideModule, id 4 the target holder (b = the activity) of the pinch-zoom listener Y0.a_2.
package G1;

public final class b_2 {
    public final int a;
    public Object b;

    public b_2(int id, boolean unused) {
        this.a = id;
    }
}

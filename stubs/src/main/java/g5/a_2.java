// Stands for an R8-merged library singleton (R8 name g5.a_2) whose real class is unidentified; e = its instance.
package g5;

public final class a_2 {
    public static final a_2 e = new a_2();

    private a_2() {
    }
}

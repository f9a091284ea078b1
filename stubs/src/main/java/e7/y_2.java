// Stands for kotlin.Unit (R8 name e7.y_2). kotlin.Unit is final, so this is a look-alike singleton.
package e7;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {}

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}

// Stands for kotlin.text.StringsKt (R8 name A7.p_2; W(n, s) = take(s, n)).
package A7;

public final class p_2 {
    private p_2() {}

    public static String W(int n, String text) { return kotlin.text.StringsKt.take(text, n); }
}

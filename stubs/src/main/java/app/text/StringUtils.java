// Stands for kotlin.text.StringsKt (renamed; truncate(n, s) = take(s, n), trimTrailing(c) = trimEnd of
// the share base URL, the constant R8 folded in; see A7.o_2.U).
package app.text;

public final class StringUtils {
    private StringUtils() {}

    public static String truncate(int n, String text) { return kotlin.text.StringsKt.take(text, n); }

    public static String trimTrailing(char c) { return A7.o_2.U(c); }
}

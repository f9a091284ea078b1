// Stands for kotlin.text.StringsKt (renamed; y = contains).
package A7;

public final class StringsKt {
    private StringsKt() {}

    public static boolean y(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
}

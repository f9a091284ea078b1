package app.text;

/** Builds "prefix + number + middle + text + suffix" for log lines. */
public final class StringBuilderOutline {
    private StringBuilderOutline() {
    }

    public static StringBuilder intThenString(int number, String prefix, String middle, String text, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(text).append(suffix);
    }
}

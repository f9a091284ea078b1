package app.socket;

/** Fills a message pattern (a %s/%d string resource) with its values. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String pattern, Object... values) {
        return String.format(pattern, values);
    }
}

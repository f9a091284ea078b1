// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names StringSanitizer (kind 2: trims a value to maxLength).
package app.explore.dispatch.status;

public final class StringSanitizer {
    public static String sanitize(int maxLength, String value) {
        return value;
    }
}

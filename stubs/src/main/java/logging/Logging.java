// Stands for com.google.android.datatransport.runtime.logging.Logging (its getTag is private there).
package logging;

public final class Logging {
    private Logging() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }
}

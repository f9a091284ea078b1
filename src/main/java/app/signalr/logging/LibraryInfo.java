/*
 * Keeps one shared instance that owns a JavaUtilLoggerFactory, alongside a fixed version string
 * and the factory's class name.
 */
package app.signalr.logging;

public final class LibraryInfo {
    public static final LibraryInfo instance = new LibraryInfo();
    public static final String version;
    public static final String loggerFactoryClassName;
    public final JavaUtilLoggerFactory loggerFactory = new JavaUtilLoggerFactory();

    static {
        version = "1.6.99";
        loggerFactoryClassName = JavaUtilLoggerFactory.class.getName();
    }
}

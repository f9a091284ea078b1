// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UploadContext.
package app.explore.viewmodel;

public abstract class UploadContext extends component.BaseComponent {
    public abstract void ensureInitialized();

    public abstract Logger logger();

    public abstract EventFactory eventFactory();

    public abstract SessionManager sessionManager();

    public abstract AppPrefs prefs();

    public boolean collectionDisabled;

    public static class Logger {
        public Level debug;
        public Level info;
    }

    public interface Level {
        void log(String msg);
    }
}

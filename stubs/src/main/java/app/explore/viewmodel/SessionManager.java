// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names SessionManager (the session component ScreenTimeTracker reports to).
package app.explore.viewmodel;

import android.os.Bundle;

public abstract class SessionManager extends component.BaseComponent {
    public ScreenTimeTracker screenTimeTracker;
    public TimerBase sessionTimer;

    public abstract void checkOnWorkerThread();

    public abstract void ensureInitialized();

    public abstract AppPrefs prefs();

    public abstract Logger logger();

    public abstract ConfigManager configManager();

    public abstract Events uploadContext();

    public ServiceBinder serviceBinder() {
        return ((AppContext) app).serviceBinder;
    }

    public static class Logger {
        public Level debug;
    }

    public interface Level {
        void log(String msg, Object arg);
    }

    public interface ConfigManager {
        Object getCurrentState(boolean mainProcess);
    }

    public interface Events {
        void logEvent(String origin, String name, Bundle params);
    }
}

// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names EventProcessor.
package app.explore.viewmodel;

import android.os.Bundle;

import java.util.List;

public abstract class EventProcessor {
    public abstract void ensureStarted();

    public abstract void processQuery(DaoQuery query);

    public abstract List<TriggerUri> getTriggerUris(DaoQuery query, Bundle params);

    public abstract Logger logger();

    public static class Logger {
        public Level error;
    }

    public interface Level {
        void log(Object a, Object b, Object c);
    }
}

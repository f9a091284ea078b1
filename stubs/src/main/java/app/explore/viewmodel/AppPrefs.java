// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names AppPrefs (stored measurement preferences).
package app.explore.viewmodel;

public class AppPrefs {
    public LongPref lastEngagementTime;
    public LongPref resetTime;
    public LongPref storedTime;
    public LongPref storedCount;
    public StringPref cachedId;
    public StringPref storedValue;
    public StringPref storedData;
    public Object app;

    public AppPrefs prefs() {
        return this;
    }

    public void setDisabled(boolean disabled) {
    }

    public interface StringPref {
        String get();

        void set(String value);
    }

    public interface LongPref {
        void set(long value);
    }
}

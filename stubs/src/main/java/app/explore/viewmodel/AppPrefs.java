// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names AppPrefs (stored measurement preferences).
package app.explore.viewmodel;

public class AppPrefs {
    public LongPref lastEngagementTime;

    public interface LongPref {
        void set(long value);
    }
}

// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UsageTracker.
package app.explore.viewmodel;

public interface UsageTracker {
    void update(long elapsedRealtimeMs);
}

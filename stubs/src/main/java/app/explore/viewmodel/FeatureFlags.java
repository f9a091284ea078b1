// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names FeatureFlags (ENGAGEMENT_INTERVAL = the engagement tick interval in ms).
package app.explore.viewmodel;

public final class FeatureFlags {
    public static Flag ENGAGEMENT_INTERVAL;
    public static Flag APP_SETTING;
    public static Flag RESET_ENGAGEMENT_CLOCK;

    public interface Flag {
        Long get(Object appId);
    }
}

// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names AppContext (the measurement app: clock, usage tracker, config).
package app.explore.viewmodel;

public abstract class AppContext implements TimerCallback {
    public Object clock;
    public UsageTracker usageTracker;
    public Config config;
    public ServiceBinder serviceBinder;
    public UploadContext uploadContext;
    public ConfigManager configManager;
    public SessionManager sessionManager;

    public abstract boolean isMeasurementEnabled();

    public abstract UploadDao uploadDao();

    public abstract AppInfo appInfo();

    public abstract LocalStore localStore();

    public interface LocalStore {
        void clear();
    }

    public static void checkPresent(Object component) {
    }

    public static void checkActive(Object component) {
    }

    public static void checkComponent(Object component) {
    }

    public interface AppInfo {
        String getAppId();

        void reset();
    }

    public interface Config {
        boolean isSecondaryProcess();

        Object getValue(String appId, FeatureFlags.Flag flag);

        boolean isEnabled(String appId, FeatureFlags.Flag flag);

        Boolean getBoolean(String key);
    }
}

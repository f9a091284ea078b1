/*
 * Lazily builds a single A6.g_2 component for the location service and injects the service into
 * that component's result once, before the platform's onCreate runs.
 */
package app.background;

import android.app.Service;

import com.torletor.yedegar.service.LocationService;

/**
 * Base class of LocationService: creates its component lazily and injects the service once on creation.
 */
public abstract class HiltLocationService extends Service implements D6.b_2 {
    /**
     * Volatile so that the unlocked first check in b sees a fully built instance once another
     * thread has published it.
     */
    public volatile A6.g_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: only the first caller takes the lock and constructs the
        // component.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new A6.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The flag keeps a second onCreate call from injecting again.
        if (!injected) {
            injected = true;
            ((LocationServiceInjector) b()).injectLocationService((LocationService) HiltLocationService.this);
        }
        super.onCreate();
    }
}

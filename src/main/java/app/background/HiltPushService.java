/*
 * Gives the push handler a lazily built A6.g_2 component and injects the handler once on creation
 * through PushHandlerInjector. The flow matches the other service bases, except that onCreate is
 * final here.
 */
package app.background;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.torletor.yedegar.service.MyPushNotificationHandler;

/**
 * Base class of MyPushNotificationHandler: creates its component lazily and injects the handler once on creation.
 */
public abstract class HiltPushService extends FirebaseMessagingService
        implements D6.b_2 {

    /**
     * Volatile and null until first use; b publishes it under lock.
     */
    public volatile A6.g_2 componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Checked once without the lock and again inside it, so concurrent first calls still
        // create only one component.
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
    public final void onCreate() {
        // Injection happens before super.onCreate, so fields are set before the messaging service
        // starts.
        if (!injected) {
            injected = true;
            ((PushHandlerInjector) b()).injectPushHandler((MyPushNotificationHandler) HiltPushService.this);
        }
        super.onCreate();
    }
}

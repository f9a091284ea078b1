/*
 * Same lazy-component pattern for SnapService, except that onCreate passes the service to
 * SnapListener.onSnapService instead of an inject method.
 */
package app.background;

import android.app.Service;

import com.torletor.yedegar.service.SnapService;

public abstract class HiltSnapService extends Service implements D6.b_2 {
    public volatile A6.g_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked creation under lock; componentManager is volatile for safe publication.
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
        // Runs only on the first onCreate, before the superclass method.
        if (!injected) {
            injected = true;
            ((SnapListener) b()).onSnapService((SnapService) HiltSnapService.this);
        }
        super.onCreate();
    }
}

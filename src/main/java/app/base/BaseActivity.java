package app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.home.HomeActivityInjector;
import app.map.DialogQueueManager;
import com.torletor.yedegar.service.SnapService;
import com.torletor.yedegar.service.SnapViewBinding;
import com.torletor.yedegar.ui.view.home.HomeActivity;

/**
 * Hilt-style base of the map home (type 2): injects the activity once its context is available, keeps the
 * activity's component manager and the queue its dialogs are shown through one at a time.
 */
public abstract class BaseActivity extends BaseComponentActivity implements D6.b_2 {
    public final int type;
    public volatile A6.a_2 componentManager;
    public A6.f_2 componentState;
    public final Object lock = new Object();
    public boolean injected = false;
    private DialogQueueManager dialogQueue;
    // The now-playing bar's link to SnapService; bound while the service runs
    public SnapViewBinding snapServiceToViewBounder;

    public BaseActivity(int type) {
        super(false);
        this.type = type;
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((HomeActivityInjector) b()).injectHomeActivity((HomeActivity) this);
            }
        });
    }

    public final A6.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new A6.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public DialogQueueManager getDialogQueue() {
        return dialogQueue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof D6.b_2) {
            componentState = getComponentManager().c();
            if (componentState.g()) {
                componentState.s = getDefaultViewModelCreationExtras();
            }
        }
        dialogQueue = new DialogQueueManager(this);
        snapServiceToViewBounder = new SnapViewBinding(this, null);
        bindService(new Intent(this, SnapService.class), snapServiceToViewBounder.connectionCallback, 0);
    }

    /** A sheet put back while the state was saved is shown once the screen is back. */
    @Override
    protected void onResume() {
        super.onResume();
        if (dialogQueue != null) {
            dialogQueue.showNextDialog();
        }
    }

    @Override
    protected void onDestroy() {
        if (snapServiceToViewBounder != null) {
            try {
                unbindService(snapServiceToViewBounder.connectionCallback);
            } catch (IllegalArgumentException e) {
                // never bound
            }
        }
        super.onDestroy();
        if (componentState != null) {
            componentState.s = null;
        }
    }
}

package phoneverify;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injecting base of PhoneVerifyActivity, made like app.ui.activity.HiltActivityBase: the listener registered in the
 * constructor injects once, and view models come from Hilt's factory.
 */
public abstract class PhoneVerifyActivityBase extends AppCompatActivity implements D6.b_2 {
    public volatile A6.a_2 componentManager;
    public A6.f_2 savedStateHandleHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PhoneVerifyActivityBase() {
        addOnContextAvailableListener(new editprofile.EditProfileCallback(this, 1));
    }

    public final A6.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof D6.b_2) {
            savedStateHandleHolder = getComponentManager().c();
            if (savedStateHandleHolder.g()) {
                savedStateHandleHolder.s = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.s = null;
        }
    }
}

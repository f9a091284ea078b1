package app.register.setuserinfo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injecting base of SetUserInfoActivity, made like phoneverify.PhoneVerifyActivityBase. The screen has
 * no injected fields (its injector is empty), so only the component and Hilt's view-model factory are here.
 */
public abstract class BaseSetUserInfoActivity extends AppCompatActivity implements D6.b_2 {
    public static final int DEFAULT_VALUE = 0;
    public volatile A6.a_2 componentManager;
    public A6.f_2 savedStateHandleHolder;
    public final Object componentLock = new Object();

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

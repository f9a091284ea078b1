/*
 * Base activity that lazily builds a component manager, registers an id-0 injector as a context
 * listener, and wraps the default ViewModel factory. In onCreate it runs only when the application
 * also implements D6.b_2. There it stores the builder from the manager and, if g() returns true,
 * gives it the default creation extras. onDestroy clears those extras again.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class HiltActivityBase extends AppCompatActivity implements D6.b_2 {
    /**
     * Volatile so the unlocked read in getComponentManager sees a fully constructed manager.
     */
    public volatile A6.a_2 componentManager;
    public A6.f_2 componentBuilderField;
    public final Object componentLock = new Object();
    /**
     * ActivityInjector sets this before injecting, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public HiltActivityBase() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    // Double-checked locking so the manager is created only once
    public final A6.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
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
            A6.f_2 componentBuilderField = getComponentManager().c();
            this.componentBuilderField = componentBuilderField;
            if (componentBuilderField.g()) {
                this.componentBuilderField.s = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the builder because the application is not a D6.b_2.
        A6.f_2 componentBuilderField = this.componentBuilderField;
        if (componentBuilderField != null) {
            componentBuilderField.s = null;
        }
    }
}

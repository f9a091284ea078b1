/*
 * Base activity that creates at most one A6.a_2 per instance and routes b() and the default
 * view-model factory through it. When the Application is a D6.b_2, onCreate hands the creation
 * extras to a state holder and onDestroy clears them again.
 */
package app.playlist.detail;

import android.os.Bundle;

import inject.ContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

/**
 * An injectable activity with the default view model factory.
 */
public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements D6.b_2 {

    /**
     * Declared volatile so that a thread reading it outside the lock sees a fully built instance,
     * which the double-checked creation below depends on.
     */
    public volatile A6.a_2 componentCache;

    public final Object lock = new Object();

    public boolean injected = false;
    public A6.f_2 stateHolder;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    public final A6.a_2 componentManager() {
        // Checked once without the lock and again under it, so two threads racing here still
        // create only one instance.
        if (componentCache == null) {
            synchronized (lock) {
                if (componentCache == null) {
                    componentCache = new A6.a_2(this);
                }
            }
        }
        return componentCache;
    }

    @Override
    public final Object b() {
        return componentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory rather than replacing it.
        return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the Application is not a D6.b_2, stateHolder stays null, and onDestroy allows for
        // that.
        if (getApplication() instanceof D6.b_2) {
            stateHolder = componentManager().c();
            if (stateHolder.g()) {
                stateHolder.s = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stateHolder != null) {
            stateHolder.s = null;
        }
    }
}

package com.torletor.yedegar.ui.base;

import app.base.BaseComponentActivity;
import app.contacts.ComponentInjectionListener;

import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;

import explore.ExploreSearchActivityInjector;

import o0.U_2;

/**
 * Injecting base of the Kotlin screens (ExploreSearch, EditPost), as GeneratedActivityBase is for
 * the others: one component manager per instance, injection once the context is available, and
 * the view-model factory that knows the app's view models.
 */
public abstract class BaseActivity extends BaseComponentActivity implements D6.b_2 {
    public volatile A6.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected;

    public BaseActivity() {
        super(false);
        if (this instanceof EditPostActivity) {
            addOnContextAvailableListener(new ComponentInjectionListener(this, 1));
        } else {
            addOnContextAvailableListener((c.b_2) context -> {
                if (!injected) {
                    injected = true;
                    ((ExploreSearchActivityInjector) b()).inject((ExploreSearchActivity) this);
                }
            });
        }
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
    public final U_2 getDefaultViewModelProviderFactory() {
        return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * A base dialog fragment that creates its dependency component lazily and injects itself on
 * attach. getComponent builds the component holder under a lock on first use. Both onAttach
 * overloads first create the context wrapper, then call onActivityAttached on the component,
 * guarded by the injected flag. getContext and onGetLayoutInflater hand out a ComponentContext
 * wrapper instead of the bare host context.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends app.sheets.DialogTransaction implements generated.ComponentSource {
    /**
     * Volatile so that the double-checked creation in getComponent publishes a fully built holder
     * to other threads.
     */
    public volatile managers.FragmentComponents component;
    public managers.ComponentContext componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Built once. Later calls keep the first wrapper and the first reading of the context-fix
        // flag.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new managers.ComponentContext(context, this);
            this.disableGetContextFix = contextfix.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new managers.FragmentComponents(this);
                }
            }
        }
        return this.component.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless the fix is disabled. Otherwise it
        // returns the wrapping ComponentContext rather than the host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factories.ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag limits injection to one call per instance, even when both onAttach
        // overloads run.
        if (!this.injected) {
            this.injected = true;
            ((ActivityListener) this.getComponent()).onActivityAttached((PostMoreBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(new managers.ComponentContext(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a later attach brings a different activity from the one the existing wrapper
        // holds.
        checks.Checks.checkState(this.componentManager == null || managers.FragmentComponents.unwrapActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ActivityListener) this.getComponent()).onActivityAttached((PostMoreBottomSheet) this);
        }
    }
}

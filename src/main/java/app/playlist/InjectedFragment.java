/*
 * Base class for the playlists bottom sheet; it injects the sheet once on attach and hands out a
 * wrapped context and layout inflater. componentManager is created on first need from the real
 * context, and componentHolder is built at most once and supplies the object b returns.
 */
package app.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.actions.BaseBottomSheetFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectedFragment extends app.sheets.DialogTransaction implements D6.b_2 {
    public A6.h componentManager;
    public boolean contextChecked;
    /**
     * Declared volatile so that the unlocked null check in b sees a holder fully built by another
     * thread.
     */
    public volatile A6.e_2 componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new A6.h(context, this);
            contextChecked = x6.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object b() {
        if (componentHolder == null) {
            Object obj;
            obj = this.lock;
            synchronized (obj) {
                // Checked again inside the lock because another thread may have created the holder
                // after the first check.
                if (componentHolder == null) {
                    componentHolder = new A6.e_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    @Override
    public final Context getContext() {
        // With no real context, and no earlier setup that set contextChecked, null is returned
        // instead of building a wrapper around nothing.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return z6.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initComponentManager();
        // The injected flag limits injection to a single run even if both onAttach overloads are
        // called. b must return a UserPlaylistsBottomSheetInjector and this must be a
        // UserPlaylistsBottomSheet, or the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            UserPlaylistsBottomSheetInjector fVar = (UserPlaylistsBottomSheetInjector) b();
            UserPlaylistsBottomSheet userPlaylistsBottomSheet = (UserPlaylistsBottomSheet) this;
            fVar.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new A6.h(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        A6.h hVar = this.componentManager;
        K3.b_2.d(hVar == null || A6.e_2.c(hVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            UserPlaylistsBottomSheetInjector fVar = (UserPlaylistsBottomSheetInjector) b();
            UserPlaylistsBottomSheet userPlaylistsBottomSheet = (UserPlaylistsBottomSheet) this;
            fVar.getClass();
        }
    }
}

package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.sheets.DialogTransaction;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base fragment: wraps the fragment context and lazily creates the component manager.
 */
public abstract class HiltBaseFragment extends DialogTransaction
        implements D6.b_2 {

  /**
   * Volatile so that the double-checked lock in b() never hands another thread a half-built
   * manager.
   */
  public volatile A6.e_2 componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Builds the wrapped context only once. Later calls keep the first one and its contextInjected
   * value.
   */
  public final void initContext() {
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = new A6.h(superContext, this);
      contextInjected = x6.a_2.a(super.getContext());
    }
  }

  public A6.h componentContext;

  // Whether or not getContext() should return the value of componentContext.
  // Once this is true, it will not revert to false.
  public boolean contextInjected;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach there is no base context, so null is returned unless contextInjected was
    // already set.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new A6.h(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both onAttach overloads may run for one attach, and the flag keeps this block to a single
    // pass.
    if (!injected) {
      injected = true;
      // Nothing is injected here; only the casts of the component and fragment remain.
      FragmentInjector injector = (FragmentInjector) b();
      BaseBindingFragment fragment = (BaseBindingFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach always passes. A later attach to a different activity fails this check.
    K3.b_2.d(componentContext == null
            || A6.e_2.c(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContext();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) b();
      BaseBindingFragment fragment = (BaseBindingFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new A6.e_2(this);
        }
      }
    }
    return componentManager.b();
  }

  /**
   * Default view model factory wrapped by Hilt.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return z6.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}

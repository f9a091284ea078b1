/*
 * Zero-argument callback that supplies creation extras for building a view model. On each call it
 * reads the owner from the Lazy, returns that owner's default extras if it implements
 * HasDefaultViewModelProviderFactory, and returns CreationExtras.Empty otherwise.
 */
package appui;

import core.Lazy;

import functions.Callback0;

import runtime.AbstractLambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelExtrasProvider extends AbstractLambda implements Callback0
{
    /**
     * Declared as Object but cast back to Lazy on every call; the constructor accepts only a Lazy.
     */
    public final Object lazyOwner;

    public ViewModelExtrasProvider(Lazy lazyOwner)
    {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke()
    {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        HasDefaultViewModelProviderFactory owner;
        if(storeOwner instanceof HasDefaultViewModelProviderFactory)
        {
            owner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        else
        {
            owner = null;
        }

        return owner != null ? owner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

package appui;

import core.Lazy;

import functions.Callback0;

import runtime.AbstractLambda;

import viewmodelextras.ModelExtras;

import viewmodels.FactoryOwner;
import viewmodels.StoreOwner;

/**
 * Gives the lazily resolved owner's default creation extras. Owners that are not a FactoryOwner
 * get the shared empty extras instead of null.
 */
public final class ViewModelExtrasProvider extends AbstractLambda implements Callback0
{
    public final Object lazyOwner;

    public ViewModelExtrasProvider(Lazy lazyOwner)
    {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke()
    {
        StoreOwner storeOwner = (StoreOwner) ((Lazy) lazyOwner).getValue();
        FactoryOwner owner;
        if(storeOwner instanceof FactoryOwner)
        {
            owner = (FactoryOwner) storeOwner;
        }
        else
        {
            owner = null;
        }

        return owner != null ? owner.getDefaultViewModelCreationExtras() : ModelExtras.Empty.INSTANCE;
    }
}

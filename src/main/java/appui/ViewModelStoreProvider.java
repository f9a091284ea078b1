/*
 * Zero-argument callback that returns the ViewModelStore of the owner held by the Lazy; it reads
 * the owner on every call, and the owner must implement ViewModelStoreOwner.
 */
package appui;

import core.Lazy;

import functions.Callback0;

import runtime.AbstractLambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends AbstractLambda implements Callback0
{
    public final Object lazyOwner;

    public ViewModelStoreProvider(Lazy lazyOwner)
    {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke()
    {
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
    }
}

/*
 * Zero-argument callback that calls the wrapped OwnerProvider each time and casts the result to
 * ViewModelStoreOwner; an owner that does not implement it fails with ClassCastException.
 */
package appui;

import functions.Callback0;

import runtime.AbstractLambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends AbstractLambda implements Callback0
{
    public final OwnerProvider provider;

    public StoreOwnerProvider(OwnerProvider provider)
    {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke()
    {
        return (ViewModelStoreOwner) provider.invoke();
    }
}

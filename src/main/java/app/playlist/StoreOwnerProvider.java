/*
 * Converts OwnerProvider's result to a ViewModelStoreOwner for the sheet's lazy owner; any other
 * result makes the cast throw ClassCastException.
 */
package app.playlist;

import androidx.lifecycle.ViewModelStoreOwner;

import s7.k_2;

public final class StoreOwnerProvider extends k_2 implements r7.a_2 {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        Object invoked = this.ownerProvider.invoke();
        return (ViewModelStoreOwner) invoked;
    }
}

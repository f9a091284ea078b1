/*
 * Supplies creation extras for a view model: it resolves the shared lazy store owner and returns
 * that owner's default extras when it offers them, or CreationExtras.Empty otherwise.
 */
package app.playlist;

import androidx.lifecycle.ViewModelStoreOwner;

import s7.k_2;

public final class CreationExtrasProvider extends k_2 implements r7.a_2 {
    public final Object storeOwnerLazy;

    public CreationExtrasProvider(e7.g_2 lazyValue) {
        super(0);
        this.storeOwnerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Calling getValue forces the lazy owner, so this must not run before the owner can be
        // produced.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((e7.g_2) this.storeOwnerLazy).getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasCreationExtras = null;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            hasCreationExtras = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        }
        if (hasCreationExtras != null) {
            return hasCreationExtras.getDefaultViewModelCreationExtras();
        }
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}

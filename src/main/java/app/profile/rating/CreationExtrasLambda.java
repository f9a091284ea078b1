/*
 * Supplies creation extras for a view model from the owner held in ownerLazy: an owner that offers
 * default view-model creation extras supplies its own, and any other owner yields
 * CreationExtras.Empty.INSTANCE.
 */
package app.profile.rating;

import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasLambda extends s7.k_2 implements r7.a_2 {

    public final Object ownerLazy;

    public CreationExtrasLambda(e7.g_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // ownerLazy is stored as Object and cast back here; its value must be a
        // ViewModelStoreOwner or the cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((e7.g_2)ownerLazy).getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras =
                hasDefaultViewModelCreationExtras != null
                        ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        return creationExtras;
    }
}

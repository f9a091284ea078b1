/*
 * Returns the ViewModelStore of the owner read from ownerLazy, reading ownerLazy on every call
 * instead of keeping the store.
 */
package app.profile.rating;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreLambda extends s7.k_2 implements r7.a_2 {

    public final Object ownerLazy;

    public ViewModelStoreLambda(e7.g_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((e7.g_2) ownerLazy).getValue();
        return value.getViewModelStore();
    }
}

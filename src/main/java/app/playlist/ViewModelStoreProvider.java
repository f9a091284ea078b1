/*
 * Resolves the shared lazy owner and returns its ViewModelStore, so the sheet's view model is kept
 * in the fragment's own store.
 */
package app.playlist;

import androidx.lifecycle.ViewModelStoreOwner;

import s7.k_2;

public final class ViewModelStoreProvider extends k_2 implements r7.a_2 {
    public final Object storeOwnerLazy;

    public ViewModelStoreProvider(e7.g_2 lazyValue) {
        super(0);
        this.storeOwnerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((e7.g_2) this.storeOwnerLazy).getValue()).getViewModelStore();
    }
}

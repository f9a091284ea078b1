package app.playlist;

import o0.Y_2;

import s7.k_2;

public final class CreationExtrasProvider extends k_2 implements r7.a_2 {
    public final Object storeOwnerLazy;

    public CreationExtrasProvider(e7.g_2 lazyValue) {
        super(0);
        this.storeOwnerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        Y_2 owner = (Y_2) ((e7.g_2) this.storeOwnerLazy).getValue();
        o0.i_2 hasCreationExtras = null;
        if (owner instanceof o0.i_2) {
            hasCreationExtras = (o0.i_2) owner;
        }
        // Owners that are o0.i_2 supply their own extras. Otherwise the fixed value p0.a_2.a_3.b
        // is used.
        if (hasCreationExtras != null) {
            return hasCreationExtras.getDefaultViewModelCreationExtras();
        }
        return p0.a_2.a_3.b;
    }
}

package app.profile.rating;

import o0.Y_2;

/**
 * Supplies creation extras from the same owner that provides the store and the factory.
 */
public final class CreationExtrasLambda extends s7.k_2 implements r7.a_2 {

    public final Object ownerLazy;

    public CreationExtrasLambda(e7.g_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        Y_2 owner = (Y_2) ((e7.g_2)ownerLazy).getValue();
        // An owner that is not an o0.i_2 gets the fixed fallback p0.a_2.a_3.b.
        o0.i_2 hasDefaultViewModelCreationExtras = owner instanceof o0.i_2 ? (o0.i_2) owner : null;
        p0.a_2 creationExtras =
                hasDefaultViewModelCreationExtras != null
                        ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras()
                        : p0.a_2.a_3.b;
        return creationExtras;
    }
}

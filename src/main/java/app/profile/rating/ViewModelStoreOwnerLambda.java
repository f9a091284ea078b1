/*
 * Adapts FragmentOwnerLambda into a ViewModelStoreOwner producer; each call returns the same
 * fragment, since the wrapped lambda returns its stored fragment.
 */
package app.profile.rating;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerLambda extends s7.k_2 implements r7.a_2 {

    public final FragmentOwnerLambda ownerLambda;

    public ViewModelStoreOwnerLambda(FragmentOwnerLambda ownerProducer) {
        super(0);
        this.ownerLambda = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return ownerLambda.invoke();
    }
}

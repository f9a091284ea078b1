/*
 * Zero-argument producer that returns the fragment it was built with, feeding the view-model owner
 * chain.
 */
package app.profile.rating;

public final class FragmentOwnerLambda extends s7.k_2 implements r7.a_2 {

    public final RateProfileFragment fragment;

    public FragmentOwnerLambda(RateProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final RateProfileFragment invoke() {
        return fragment;
    }
}

/*
 * Back-press handler chosen by kind: kind 0 treats owner as a RateProfileFragment, and any other
 * kind casts owner to BackPressAction and invokes it with this callback.
 */
package app.profile.rating;

import b.w_2;

/** Back-press callback; kind 0 closes the rate dialog once its view model is ready. */
public final class BackPressCallback extends w_2 {

    public final int kind;

    public final Object owner;

    public BackPressCallback(Object obj, int i) {
        super(true);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                RateProfileFragment rateProfileFragment = (RateProfileFragment) this.owner;
                // While the view model is not ready, this press does nothing.
                if (rateProfileFragment.getViewModel().ready) {
                    rateProfileFragment.t(false, false);
                }
                break;
            default:
                ((BackPressAction) this.owner).invoke(this);
                break;
        }
    }
}

/*
 * Returns the bottom sheet itself, making the fragment the owner whose view model store and
 * factory are used.
 */
package app.playlist;

import s7.k_2;

public final class OwnerProvider extends k_2 implements r7.a_2 {
    public final UserPlaylistsBottomSheet fragment;

    public OwnerProvider(UserPlaylistsBottomSheet fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

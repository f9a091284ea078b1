/*
 * Fragment-level component that fills userInfoDatastore on three fragment or sheet types from the
 * app component's provider, and sends a() on to its ActivityComponentImpl.
 */
package app.di;

import app.ui.actions.PostMoreBottomSheet;
import app.feed.FeedFragment;
import app.playlistdetails.PlaylistDetailsFragment;

public final class FragmentComponentImpl extends FragmentComponent {
    public final SingletonComponentImpl appComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(SingletonComponentImpl appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent =appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Every call goes to ActivityComponentImpl.a(), so a fragment sees the same 27 keys as its
     * activity and gets a fresh builder each time.
     */
    @Override
    public final z6.a_2.c_2 a() {
        return activityComponent.a();
    }

    /**
     * The two injectPlaylist overloads differ only in parameter type, so the compiler picks one
     * from the argument's declared type.
     */
    @Override
    public void injectPlaylist(PlaylistDetailsFragment arg0) {
        arg0.userInfoDatastore = appComponent.userInfoDatastoreProvider.get();
    }

    @Override
    public void injectPlaylist(FeedFragment arg0) {
        arg0.userInfoDatastore = appComponent.userInfoDatastoreProvider.get();
    }

    @Override
    public void onActivityAttached(PostMoreBottomSheet arg0) {
        arg0.userInfoDatastore = appComponent.userInfoDatastoreProvider.get();
    }
}

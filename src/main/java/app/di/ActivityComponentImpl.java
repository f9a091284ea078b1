/*
 * Concrete activity-level component built from the app-wide SingletonComponentImpl and the
 * ServiceComponentImpl above it. Its inject methods copy dependencies from the app component's
 * providers straight into activity fields and keep nothing of their own. a() returns the 27 view
 * model keys allowed in an activity together with a new ViewModelComponentBuilderImpl. j() returns
 * a new FragmentComponentBuilder that carries this component along with the other two. Both a()
 * and j() build fresh objects on every call.
 */
package app.di;

import app.fragments.FragmentComponentBuilder;
import app.inject.ViewModelComponentBuilderImpl;
import app.map.NetworkMonitor;

import com.torletor.yedegar.data.local.datastore.AppSettingDatastore;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

public final class ActivityComponentImpl extends ActivityComponent {
    /**
     * Every inject method here, and every ViewModelComponentBuilderImpl made in a(), draws its
     * dependencies from this one app component.
     */
    public final SingletonComponentImpl appComponent;
    /**
     * The inject methods never read this; it is only passed on to the builders made in a() and
     * j().
     */
    public final ServiceComponentImpl serviceComponent;
    public final ActivityComponentImpl component = this;

    public ActivityComponentImpl(SingletonComponentImpl appComponent, ServiceComponentImpl serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public final z6.a_2.c_2 a() {
        // Keys of the view models that can be created in this activity.
        B5.k_2.j(27, "expectedSize");
        H3.e_2.a_2 builder = new H3.e_2.a_2<>();
        // 54 is twice the 27 given with "expectedSize", and 27 is the number of keys passed below.
        // The same 27 keys appear in the same order in ViewModelComponentImpl.a(), which pairs
        // them with factories instead.
        builder.a = new Object[54];
        builder.b = 0;
        // Every key gets the same Boolean.TRUE, so only which names are present carries meaning
        // here.
        Boolean value = Boolean.TRUE;
        builder.b("app.explore.aroundposts.AroundPostsViewModel", value);
        builder.b("app.search.SearchViewModel", value);
        builder.b("app.phoneinput.PhoneInputState", value);
        builder.b("app.contacts.ContactViewModel", value);
        builder.b("app.edit_post.EditPostViewModel", value);
        builder.b("editprofile.EditProfileViewModel", value);
        builder.b("app.explore.aroundposts.ExploreSearchViewModel", value);
        builder.b("app.conversation.ConversationUtils", value);
        builder.b("app.userlookup.UserProfileDialogViewModel", value);
        builder.b("app.home.actions.HomeViewModel", value);
        builder.b("app.ui.newpost.NewPostViewModel", value);
        builder.b("notifications.NotificationViewModel", value);
        builder.b("app.phoneverify.PhoneVerifyViewModel", value);
        builder.b("app.ui.playlistdetail.PlaylistDetailBottomSheetViewModel", value);
        builder.b("app.playlist.detail.PlaylistDetailViewModel", value);
        builder.b("app.post.detail.PostDetailViewModel", value);
        builder.b("app.binding.BindingViewModel", value);
        builder.b("app.postslist.PostsListViewModel", value);
        builder.b("app.profile.ProfileViewModel", value);
        builder.b("app.profile.rating.RateProfileViewModel", value);
        builder.b("app.register.setuserinfo.SetUserInfoViewModel", value);
        builder.b("app.verifyphone.VerifyPhoneViewModel", value);
        builder.b("appui.PlaylistViewModel", value);
        builder.b("app.userlist.UserListViewModel", value);
        builder.b("app.playlist.UserPlaylistsViewModel", value);
        builder.b("app.userprofile.state.UserProfileViewModel", value);
        builder.b("app.verifycode.VerifyCodeViewModel", value);
        // A new key list and a new ViewModelComponentBuilderImpl sharing this component's app and
        // service components are made on each call, including each call forwarded from
        // FragmentComponentImpl.a().
        H3.i_2 keys = builder.a();
        E6.b_2 keyMap = new E6.b_2<>(keys);
        ViewModelComponentBuilderImpl viewModelComponentBuilder =
                new ViewModelComponentBuilderImpl(appComponent, serviceComponent);
        return new z6.a_2.c_2(keyMap, viewModelComponentBuilder);
    }

    /**
     * userInfoDatastore is the one activity field set here.
     */
    @Override public void injectPostDetailActivity(PostDetailActivity arg0) {
        final AppSettingDatastore appSettingDatastore = appComponent.appSettingDatastoreProvider.get();
        arg0.userInfoDatastore = appComponent.userInfoDatastoreProvider.get();
    }
    /**
     * Fills permissionHelper and appSettingDatastore from their app-level providers.
     */
    @Override public void injectSettingActivity(SettingActivity arg0) {
        arg0.permissionHelper = appComponent.permissionHelperProvider.get();
        arg0.appSettingDatastore = appComponent.appSettingDatastoreProvider.get();
    }



    @Override public void injectUserProfileActivity(UserProfileActivity arg0) {
        arg0.userInfoDatastore = appComponent.userInfoDatastoreProvider.get();
    }
    @Override public void injectPlaylistDetailActivity(PlaylistDetailActivity arg0) {
        // sessionManager comes from sessionManagerProvider, which injectHomeActivity also uses for
        // its signalRClient field.
        arg0.sessionManager = appComponent.sessionManagerProvider.get();
    }
    @Override public void injectExploreSearchActivity(ExploreSearchActivity arg0) {
        arg0.appSettingDatastore = appComponent.appSettingDatastoreProvider.get();
    }

    @Override
    public void injectEditPostActivity(EditPostActivity arg0) {
        // locationHelper comes from locationClientProvider, the same source that
        // injectHomeActivity and injectNewPostActivity use.
        arg0.locationHelper = appComponent.locationClientProvider.get();
    }

    @Override
    public void injectHomeActivity(HomeActivity arg0) {
        // Six fields are filled in this order, each from its own app-level provider; signalRClient
        // is taken from sessionManagerProvider.
        arg0.networkHelper = appComponent.networkMonitorProvider.get();
        arg0.appNotificationHelper = appComponent.notificationHelperProvider.get();
        arg0.signalRClient = appComponent.sessionManagerProvider.get();
        arg0.locationHelper = appComponent.locationClientProvider.get();
        arg0.userInfoDatastore = appComponent.userInfoDatastoreProvider.get();
        arg0.appSettingDatastore = appComponent.appSettingDatastoreProvider.get();
    }

    @Override
    public final FragmentComponentBuilder j() {
        // A new builder is made on every call, and passing component hands this activity component
        // on together with the app and service components.
        return new FragmentComponentBuilder(appComponent, serviceComponent, component);
    }

    @Override public void injectNewPostActivity(NewPostActivity arg0) {
        final NetworkMonitor networkMonitor = appComponent.networkMonitorProvider.get();
        arg0.locationHelper = appComponent.locationClientProvider.get();
    }

    @Override public void injectCodeVerifyActivity(CodeVerifyActivity arg0) {
        // userInfoDatastore comes from the same provider used for the post detail and user profile
        // activities.
        arg0.userInfoDatastore = appComponent.userInfoDatastoreProvider.get();
    }
}

/*
 * Creates the app's view models for Hilt's view model layer. a() builds a list that pairs each of
 * 27 class-name keys with a ViewModelProviderFactory field. Each factory's get() uses its int id
 * to pick one constructor and pulls every constructor argument from the shared
 * SingletonComponentImpl's providers. A key yields the class it names only when the factory stored
 * for it carries that class's case id, so the key list, the fields and the switch cases must
 * change together. Every get() builds a new instance, and nothing is cached here.
 */
package app.di;

import app.explore.aroundposts.AroundPostsViewModel;
import app.binding.BindingViewModel;
import app.contacts.ContactViewModel;
import app.conversation.ConversationUtils;
import app.edit_post.EditPostViewModel;
import editprofile.EditProfileViewModel;
import app.home.actions.HomeViewModel;
import app.ui.newpost.NewPostViewModel;
import app.phoneinput.PhoneInputState;
import app.phoneverify.PhoneVerifyViewModel;
import app.userlookup.UserProfileDialogViewModel;
import appui.PlaylistViewModel;
import app.playlist.detail.PlaylistDetailViewModel;
import app.ui.playlistdetail.PlaylistDetailBottomSheetViewModel;
import notifications.NotificationViewModel;
import app.post.detail.PostDetailViewModel;
import app.postslist.PostsListViewModel;
import app.profile.ProfileViewModel;
import app.profile.rating.RateProfileViewModel;
import app.search.SearchViewModel;
import app.register.setuserinfo.SetUserInfoViewModel;
import app.explore.aroundposts.ExploreSearchViewModel;
import app.userlist.UserListViewModel;
import app.playlist.UserPlaylistsViewModel;
import app.userprofile.state.UserProfileViewModel;
import app.verifycode.VerifyCodeViewModel;
import app.verifyphone.VerifyPhoneViewModel;

public final class ViewModelComponentImpl extends ViewModelComponent {
    /**
     * a() reads each field at call time and hands it to exactly one key, so a factory stored after
     * a() has run is not in a list already built. Pairing goes by position in a(), not by name:
     * signInViewModelProvider serves the ExploreSearchViewModel key, placeViewModelProvider serves
     * UserProfileDialogViewModel, playlistsViewModelProvider serves NotificationViewModel and
     * playlistDetailsViewModelProvider serves PlaylistDetailBottomSheetViewModel. For example,
     * signInViewModelProvider needs a factory with id 6 for its key to produce
     * ExploreSearchViewModel.
     */
    public ViewModelProviderFactory verifyCodeViewModelProvider;
    public ViewModelProviderFactory aroundPostsViewModelProvider;
    public ViewModelProviderFactory searchViewModelProvider;
    public ViewModelProviderFactory phoneInputStateProvider;
    public ViewModelProviderFactory contactViewModelProvider;
    public ViewModelProviderFactory editPostViewModelProvider;
    public ViewModelProviderFactory editProfileViewModelProvider;
    public ViewModelProviderFactory signInViewModelProvider;
    public ViewModelProviderFactory conversationUtilsProvider;
    public ViewModelProviderFactory placeViewModelProvider;
    public ViewModelProviderFactory homeViewModelProvider;
    public ViewModelProviderFactory newPostViewModelProvider;
    public ViewModelProviderFactory playlistsViewModelProvider;
    public ViewModelProviderFactory phoneVerifyViewModelProvider;
    public ViewModelProviderFactory playlistDetailsViewModelProvider;
    public ViewModelProviderFactory playlistDetailViewModelProvider;
    public ViewModelProviderFactory postDetailViewModelProvider;
    public ViewModelProviderFactory bindingViewModelProvider;
    public ViewModelProviderFactory postsListViewModelProvider;
    public ViewModelProviderFactory profileViewModelProvider;
    public ViewModelProviderFactory rateProfileViewModelProvider;
    public ViewModelProviderFactory setUserInfoViewModelProvider;
    public ViewModelProviderFactory verifyPhoneViewModelProvider;
    public ViewModelProviderFactory playlistViewModelProvider;
    public ViewModelProviderFactory userListViewModelProvider;
    public ViewModelProviderFactory userPlaylistsViewModelProvider;
    public ViewModelProviderFactory userProfileViewModelProvider;

    /**
     * Keys run in the same order as the cases in ViewModelProviderFactory.get(). Each key is the
     * name of the class its case creates, the name Hilt's factory looks the model up by; the first
     * key matches case 0 and the last matches case 26. The key list must also match ActivityComponentImpl.a().
     */
    @Override
    public final E6.b_2 a() {
        // Maps each view model key to the provider that creates it.
        B5.k_2.j(27, "expectedSize");
        // The 27 given with "expectedSize" matches the 27 keys passed below, and the 54-slot array
        // is twice that count.
        H3.e_2.a_2 builder = new H3.e_2.a_2<>();
        builder.a = new Object[54];
        builder.b = 0;
        builder.b("app.explore.aroundposts.AroundPostsViewModel", aroundPostsViewModelProvider);
        builder.b("app.search.SearchViewModel", searchViewModelProvider);
        builder.b("app.phoneinput.PhoneInputState", phoneInputStateProvider);
        builder.b("app.contacts.ContactViewModel", contactViewModelProvider);
        builder.b("app.edit_post.EditPostViewModel", editPostViewModelProvider);
        builder.b("editprofile.EditProfileViewModel", editProfileViewModelProvider);
        builder.b("app.explore.aroundposts.ExploreSearchViewModel", signInViewModelProvider);
        builder.b("app.conversation.ConversationUtils", conversationUtilsProvider);
        builder.b("app.userlookup.UserProfileDialogViewModel", placeViewModelProvider);
        builder.b("app.home.actions.HomeViewModel", homeViewModelProvider);
        builder.b("app.ui.newpost.NewPostViewModel", newPostViewModelProvider);
        builder.b("notifications.NotificationViewModel", playlistsViewModelProvider);
        builder.b("app.phoneverify.PhoneVerifyViewModel", phoneVerifyViewModelProvider);
        builder.b("app.ui.playlistdetail.PlaylistDetailBottomSheetViewModel", playlistDetailsViewModelProvider);
        builder.b("app.playlist.detail.PlaylistDetailViewModel", playlistDetailViewModelProvider);
        builder.b("app.post.detail.PostDetailViewModel", postDetailViewModelProvider);
        builder.b("app.binding.BindingViewModel", bindingViewModelProvider);
        builder.b("app.postslist.PostsListViewModel", postsListViewModelProvider);
        builder.b("app.profile.ProfileViewModel", profileViewModelProvider);
        builder.b("app.profile.rating.RateProfileViewModel", rateProfileViewModelProvider);
        builder.b("app.register.setuserinfo.SetUserInfoViewModel", setUserInfoViewModelProvider);
        builder.b("app.verifyphone.VerifyPhoneViewModel", verifyPhoneViewModelProvider);
        builder.b("appui.PlaylistViewModel", playlistViewModelProvider);
        builder.b("app.userlist.UserListViewModel", userListViewModelProvider);
        builder.b("app.playlist.UserPlaylistsViewModel", userPlaylistsViewModelProvider);
        builder.b("app.userprofile.state.UserProfileViewModel", userProfileViewModelProvider);
        builder.b("app.verifycode.VerifyCodeViewModel", verifyCodeViewModelProvider);
        // The finished list is wrapped in a new E6.b_2 on every call. No result is kept, so each
        // call rereads all 27 fields.
        H3.i_2 providers = builder.a();

        return new E6.b_2<>(providers);
    }


    /**
     * Generic provider that builds one kind of view model, fixed by id, each time get() is called.
     * T is only a cast target: get() casts with (T) unchecked, so asking for the wrong T still
     * compiles and fails with a ClassCastException where the caller uses the result.
     */
    public static final class ViewModelProviderFactory<T>
            implements E6.c_2<T> {
        /**
         * Source of every constructor argument; get() asks these providers again on each call.
         */
        public final SingletonComponentImpl appComponent;
        /**
         * Selects the switch case in get(). Valid values are 0 to 26 and follow the key positions
         * in ViewModelComponentImpl.a(); for example, 9 builds HomeViewModel.
         */
        public final int id;

        /**
         * Nothing checks id here, so an out-of-range id fails only when get() runs.
         */
        public ViewModelProviderFactory(SingletonComponentImpl appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        /**
         * Each call calls get() on every needed provider again and builds a fresh object, so two
         * calls with id 3 yield two distinct ContactViewModel instances.
         */
        @Override
        public final T get() {
            // Java evaluates arguments left to right, so for id 21 appSettingDatastoreProvider is
            // asked before verificationRepositoryProvider, and then a new VerifyPhoneViewModel
            // receives both.
            switch (id) {
                case 0:
                    // Case 0 and case 7 ask for the same six dependencies in the same order and
                    // differ only in the class built.
                    return (T) new AroundPostsViewModel(appComponent.exploreRepositoryProvider.get(), appComponent.postRepositoryProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get(), appComponent.locationClientProvider.get(), appComponent.appSettingDatastoreProvider.get());
                case 1:
                    return (T) new SearchViewModel(appComponent.searchRepositoryProvider.get());
                case 2:
                    return (T) new PhoneInputState(appComponent.placeRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get());
                case 3:
                    return (T) new ContactViewModel(appComponent.profileRepositoryProvider.get());
                case 4:
                    return (T) new EditPostViewModel(appComponent.postRepositoryProvider.get());
                case 5:
                    return (T) new EditProfileViewModel(appComponent.profileRepositoryProvider.get(), appComponent.permissionHelperProvider.get(), appComponent.uploadRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get());
                case 6:
                    return (T) new ExploreSearchViewModel(appComponent.exploreRepositoryProvider.get());
                case 7:
                    return (T) new ConversationUtils(appComponent.exploreRepositoryProvider.get(), appComponent.postRepositoryProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get(), appComponent.locationClientProvider.get(), appComponent.appSettingDatastoreProvider.get());
                case 8:
                    return (T) new UserProfileDialogViewModel(appComponent.placeRepositoryProvider.get());
                case 9:
                    // HomeViewModel takes the most dependencies, eight, and is the only case that
                    // uses networkMonitorProvider.
                    return (T) new HomeViewModel(appComponent.permissionHelperProvider.get(), appComponent.postRepositoryProvider.get(), appComponent.playlistRepositoryProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get(), appComponent.appSettingDatastoreProvider.get(), appComponent.networkMonitorProvider.get(), appComponent.profileRepositoryProvider.get());
                case 10:
                    return (T) new NewPostViewModel(appComponent.postRepositoryProvider.get(), appComponent.uploadRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get());
                case 11:
                    return (T) new NotificationViewModel(appComponent.permissionHelperProvider.get());
                case 12:
                    return (T) new PhoneVerifyViewModel(appComponent.permissionHelperProvider.get());
                case 13:
                    return (T) new PlaylistDetailBottomSheetViewModel(appComponent.playlistRepositoryProvider.get());
                case 14:
                    return (T) new PlaylistDetailViewModel(appComponent.playlistRepositoryProvider.get(), appComponent.uploadRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get());
                case 15:
                    return (T) new PostDetailViewModel(appComponent.postRepositoryProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get());
                case 16:
                    // SearchViewModel in case 1 and BindingViewModel here both take only
                    // searchRepositoryProvider.
                    return (T) new BindingViewModel(appComponent.searchRepositoryProvider.get());
                case 17:
                    return (T) new PostsListViewModel(appComponent.postRepositoryProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.locationClientProvider.get(), appComponent.userInfoDatastoreProvider.get(), appComponent.appSettingDatastoreProvider.get());
                case 18:
                    return (T) new ProfileViewModel(appComponent.profileRepositoryProvider.get(), appComponent.postRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get());
                case 19:
                    return (T) new RateProfileViewModel(appComponent.userRepositoryProvider.get());
                case 20:
                    return (T) new SetUserInfoViewModel(appComponent.permissionHelperProvider.get(), appComponent.uploadRepositoryProvider.get(), appComponent.userInfoDatastoreProvider.get());
                case 21:
                    // verificationRepositoryProvider appears in this case alone.
                    return (T) new VerifyPhoneViewModel(appComponent.appSettingDatastoreProvider.get(), appComponent.verificationRepositoryProvider.get());
                case 22:
                    return (T) new PlaylistViewModel(appComponent.playlistRepositoryProvider.get());
                case 23:
                    return (T) new UserListViewModel(appComponent.profileRepositoryProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.searchRepositoryProvider.get(), appComponent.postRepositoryProvider.get());
                case 24:
                    return (T) new UserPlaylistsViewModel(appComponent.playlistRepositoryProvider.get(), appComponent.userRepositoryProvider.get());
                case 25:
                    return (T) new UserProfileViewModel(appComponent.userRepositoryProvider.get(), appComponent.postRepositoryProvider.get());
                case 26:
                    // Case 26, the last, matches the VerifyCodeViewModel key at the end of a().
                    return (T) new VerifyCodeViewModel(appComponent.permissionHelperProvider.get(), appComponent.profileRepositoryProvider.get());

                // Any id outside 0 to 26, such as 27 or -1, ends in an AssertionError whose
                // message is that id.
                default:
                    throw new AssertionError(id);
            }
        }
    }
}

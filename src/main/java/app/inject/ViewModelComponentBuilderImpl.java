package app.inject;

import androidx.lifecycle.SavedStateHandle;

import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.di.ViewModelComponentImpl.ViewModelProviderFactory;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds a view model component for one view model request; each provider gets the id of its case in
 * ViewModelProviderFactory.get().
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl appComponent;
    public final ServiceComponentImpl serviceComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl appComponent, ServiceComponentImpl serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        ViewModelComponentImpl c = new ViewModelComponentImpl();
        c.aroundPostsViewModelProvider = new ViewModelProviderFactory<>(appComponent, 0);
        c.searchViewModelProvider = new ViewModelProviderFactory<>(appComponent, 1);
        c.phoneInputStateProvider = new ViewModelProviderFactory<>(appComponent, 2);
        c.contactViewModelProvider = new ViewModelProviderFactory<>(appComponent, 3);
        c.editPostViewModelProvider = new ViewModelProviderFactory<>(appComponent, 4);
        c.editProfileViewModelProvider = new ViewModelProviderFactory<>(appComponent, 5);
        c.signInViewModelProvider = new ViewModelProviderFactory<>(appComponent, 6);
        c.conversationUtilsProvider = new ViewModelProviderFactory<>(appComponent, 7);
        c.placeViewModelProvider = new ViewModelProviderFactory<>(appComponent, 8);
        c.homeViewModelProvider = new ViewModelProviderFactory<>(appComponent, 9);
        c.newPostViewModelProvider = new ViewModelProviderFactory<>(appComponent, 10);
        c.playlistsViewModelProvider = new ViewModelProviderFactory<>(appComponent, 11);
        c.phoneVerifyViewModelProvider = new ViewModelProviderFactory<>(appComponent, 12);
        c.playlistDetailsViewModelProvider = new ViewModelProviderFactory<>(appComponent, 13);
        c.playlistDetailViewModelProvider = new ViewModelProviderFactory<>(appComponent, 14);
        c.postDetailViewModelProvider = new ViewModelProviderFactory<>(appComponent, 15);
        c.bindingViewModelProvider = new ViewModelProviderFactory<>(appComponent, 16);
        c.postsListViewModelProvider = new ViewModelProviderFactory<>(appComponent, 17);
        c.profileViewModelProvider = new ViewModelProviderFactory<>(appComponent, 18);
        c.rateProfileViewModelProvider = new ViewModelProviderFactory<>(appComponent, 19);
        c.setUserInfoViewModelProvider = new ViewModelProviderFactory<>(appComponent, 20);
        c.verifyPhoneViewModelProvider = new ViewModelProviderFactory<>(appComponent, 21);
        c.playlistViewModelProvider = new ViewModelProviderFactory<>(appComponent, 22);
        c.userListViewModelProvider = new ViewModelProviderFactory<>(appComponent, 23);
        c.userPlaylistsViewModelProvider = new ViewModelProviderFactory<>(appComponent, 24);
        c.userProfileViewModelProvider = new ViewModelProviderFactory<>(appComponent, 25);
        c.verifyCodeViewModelProvider = new ViewModelProviderFactory<>(appComponent, 26);
        return c;
    }
}

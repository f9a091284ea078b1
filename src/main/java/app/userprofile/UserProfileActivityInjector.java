package app.userprofile;

import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

public interface UserProfileActivityInjector {
    void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}

/*
 * Declares the activity-level component type as one abstract class that takes on 20 activity
 * injector interfaces, three further interfaces and Hilt's ActivityComponent.
 * ActivityComponentImpl extends it and supplies the method bodies, so one object of that class
 * serves injection for every listed activity.
 */
package app.di;

import app.contacts.ContactsActivityInjector;
import app.editpost.EditPostActivityInjector;
import app.editprofile.EditProfileActivityInjector;
import app.home.HomeActivityInjector;
import app.intro.IntroActivityInjector;
import app.newpost.NewPostActivityInjector;
import app.phoneverify.PhoneVerifyActivityInjector;
import app.playlistdetail.PlaylistDetailActivityInjector;
import app.playlists.PlaylistsActivityInjector;
import app.postdetail.PostDetailActivityInjector;
import app.postslist.PostsListActivityInjector;
import app.profile.ProfileActivityInjector;
import app.setuserinfo.SetUserInfoActivityInjector;
import app.signin.SignInActivityInjector;
import app.start.StartActivityInjector;
import app.userlist.UserListActivityInjector;
import app.userprofile.UserProfileActivityInjector;
import app.verifycode.VerifyCodeActivityInjector;
import app.verifyphone.VerifyPhoneActivityInjector;
import app.welcome.WelcomeActivityInjector;

/**
 * Because ActivityComponentImpl is a concrete final class, every abstract method that these
 * interfaces add must have a body there, unless the interface gives it a default, or the code will
 * not compile.
 */
public abstract class ActivityComponent
    implements ContactsActivityInjector,
        StartActivityInjector,
        EditPostActivityInjector,
        EditProfileActivityInjector,
        IntroActivityInjector,
        SignInActivityInjector,
        HomeActivityInjector,
        NewPostActivityInjector,
        PlaylistsActivityInjector,
        PlaylistDetailActivityInjector,
        PostDetailActivityInjector,
        PostsListActivityInjector,
        ProfileActivityInjector,
        PhoneVerifyActivityInjector,
        SetUserInfoActivityInjector,
        VerifyCodeActivityInjector,
        WelcomeActivityInjector,
        VerifyPhoneActivityInjector,
        UserListActivityInjector,
        UserProfileActivityInjector,
        z6.a_2.a_3, A6.e_2.a_2, D6.a_2, dagger.hilt.android.components.ActivityComponent {
}

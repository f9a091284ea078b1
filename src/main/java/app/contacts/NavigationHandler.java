/*
 * Turns a callback argument into a screen transition from the activity given at construction. Kind
 * 0 converts a contact profile to a UserProfile and opens that user's profile. Any other kind
 * opens a playlist detail page by identifier, asking it to load by that identifier, auto-play and
 * then finish, with no transition animation. Both kinds return y_2.a.
 */
package app.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torletor.yedegar.data.mapper.UsercontactKt;
import com.torletor.yedegar.domain.model.UserContactProfile;
import com.torletor.yedegar.domain.model.UserProfile;
import com.torletor.yedegar.ui.view.contacts.ContactActivity;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import e7.y_2;

import app.base.BaseComponentActivity;

public final class NavigationHandler implements r7.l_2 {
    public final int kind;
    public final BaseComponentActivity target;

    public NavigationHandler(BaseComponentActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                UserContactProfile contactProfile = (UserContactProfile) p0;
                int i = ContactActivity.INITIAL_VALUE;
                int i2 = UserProfileActivity.DEFAULT_ID;
                UserProfile userProfile = UsercontactKt.toUserProfile(contactProfile);
                // The profile object itself is passed, with 0 in place of a user id.
                UserProfileActivity.Starter.startForUserId$default((ContactActivity) this.target, userProfile, 0, 28);
                return y_2.a;
            default:
                String identifier = (String) p0;
                boolean isActive = HomeActivity.isForeground;
                Activity activity = (HomeActivity) this.target;
                Bundle bundle = new Bundle();
                // These extras make the detail page load by identifier rather than from a passed
                // playlist object.
                bundle.putString("playlist_identifier", identifier);
                bundle.putBoolean("load_with_identifier", true);
                bundle.putBoolean("auto_play_and_finish", true);
                Intent intent = new Intent(activity, PlaylistDetailActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Zero enter and exit animations make the switch instant.
                activity.overridePendingTransition(0, 0);
                return y_2.a;
        }
    }
}

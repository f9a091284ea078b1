/*
 * Maps an id chosen at construction to one of five activity types and performs that activity's
 * injection when the context listener fires. Each branch casts the owner, checks and sets its
 * injected flag, then casts the object from the owner's b() to that activity's injector type. Ids
 * 1 and 3 pass the activity to inject; the other branches only touch the injector. The owner's
 * real class must match the branch its id selects, or the cast throws ClassCastException.
 */
package app.ui.activity;

import androidx.activity.ComponentActivity;

import com.torletor.yedegar.ui.view.direct.DirectActivity;
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;
import com.torletor.yedegar.ui.view.profile.ProfileActivity;
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;

import explore.ExploreSearchActivityInjector;
import profile.ProfileActivityInjector;
import userlist.UserListActivityInjector;
import verify.CodeVerifyActivityInjector;
import verify.HiltCodeVerifyActivity;

import androidx.appcompat.app.AppCompatActivity;

// Injects the activity selected by id once, when its context becomes available
public final class ActivityInjector implements c.b_2 {
    /**
     * 0 selects the HiltActivityBase path, 1 explore search, 2 profile and 3 code verify; anything
     * else selects the user list.
     */
    public final int id;
    public final AppCompatActivity owner;

    /**
     * HiltActivityBase registers an instance with id 0 from its own constructor.
     */
    public ActivityInjector(AppCompatActivity component, int id) {
        this.id = id;
        this.owner = component;
    }

    @Override
    public final void a(ComponentActivity context) {
        switch (this.id) {
            case 0:
                HiltActivityBase component = (HiltActivityBase) this.owner;
                // Setting the flag before touching the injector means any later context-available
                // callback skips this work.
                if (!component.injected) {
                    component.injected = true;
                    DirectActivityInjector injector = (DirectActivityInjector) component.b();
                    DirectActivity activity = (DirectActivity) component;
                    injector.getClass();
                }
                break;
            case 1:
                ExploreSearchActivity exploreSearchActivity = (ExploreSearchActivity) this.owner;
                if (!exploreSearchActivity.injected) {
                    exploreSearchActivity.injected = true;
                    ((ExploreSearchActivityInjector) exploreSearchActivity.b()).inject(exploreSearchActivity);
                }
                break;
            case 2:
                ProfileActivity component2 = (ProfileActivity) this.owner;
                if (!component2.injected) {
                    component2.injected = true;
                    ((ProfileActivityInjector) component2.b()).getClass();
                }
                break;
            case 3:
                // The owner must be both a HiltCodeVerifyActivity and a CodeVerifyActivity, since
                // it is cast to each.
                HiltCodeVerifyActivity codeVerifyActivity = (HiltCodeVerifyActivity) this.owner;
                if (!codeVerifyActivity.injected) {
                    codeVerifyActivity.injected = true;
                    ((CodeVerifyActivityInjector) codeVerifyActivity.b()).inject((CodeVerifyActivity) codeVerifyActivity);
                    break;
                }
                break;
            default:
                // Any id outside 0 to 3 lands here, so a mismatched id fails with
                // ClassCastException unless the owner is a UserListActivity.
                UserListActivity userListActivity = (UserListActivity) this.owner;
                if (!userListActivity.injected) {
                    userListActivity.injected = true;
                    ((UserListActivityInjector) userListActivity.b()).getClass();
                    break;
                }
                break;
        }
    }
}

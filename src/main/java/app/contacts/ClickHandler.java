/*
 * Adapts single-argument callbacks, picking the behavior from the kind given at construction and
 * casting the stored target to match. Kinds 0, 1 and 3 take a Boolean answer to a contacts prompt:
 * they finish the activity, open the contacts page or request READ_CONTACTS. Kind 2 forwards a
 * continuation to the notification table reset and returns that call's own result. Any other kind
 * opens the profile of the rater passed in. Every kind except 2 returns y_2.a.
 */
package app.contacts;

import C7.E_2;

import android.util.Log;

import com.torletor.yedegar.data.local.db.dao.NotificationDAO_Impl;
import com.torletor.yedegar.domain.model.PostRater;
import com.torletor.yedegar.ui.view.contacts.ContactActivity;
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import e7.y_2;

/**
 * A wrong target or argument type for the chosen kind surfaces as ClassCastException inside
 * invoke.
 */
public final class ClickHandler implements r7.l_2 {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                boolean accepted = ((Boolean) p0).booleanValue();
                int initialValue = ContactActivity.INITIAL_VALUE;
                ContactActivity contactActivity = (ContactActivity) this.target;
                // On acceptance the permission is not requested here; the flag is left for
                // ContactActivity to act on later, while refusal closes the activity.
                if (accepted) {
                    Log.d("ContactActivity", "User clicked Find them, will request permission in onResume");
                    contactActivity.shouldRequestPermission = true;
                } else {
                    contactActivity.finish();
                }
                break;
            case 1:
                boolean searchAccepted = ((Boolean) p0).booleanValue();
                ExploreSearchActivity exploreSearchActivity = (ExploreSearchActivity) this.target;
                // The prompt is recorded as shown before the answer is examined, so a refusal also
                // marks it shown.
                E_2.g((kotlin.jvm.functions.Function2) (s, c) -> exploreSearchActivity.getAppSettingDatastore().setImportContactsShown(true, (kotlin.coroutines.Continuation) c));
                if (searchAccepted) {
                    // 0 is PackageManager.PERMISSION_GRANTED; with the permission already held the
                    // contacts page opens at once.
                    if (exploreSearchActivity.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
                        int contactInitialValue = ContactActivity.INITIAL_VALUE;
                        ContactActivity.Navigator.start(exploreSearchActivity);
                    } else {
                        // onRequestPermissionsResult opens the contacts page only while this is set.
                        E_2.g((kotlin.jvm.functions.Function2) (s, c) -> exploreSearchActivity.getAppSettingDatastore().setShouldShowContactPage(true, (kotlin.coroutines.Continuation) c));
                        // Request code 1542 is the same code used for every READ_CONTACTS request
                        // in these handlers.
                        exploreSearchActivity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 1542);
                    }
                }
                break;
            case 2:
                // Returns the reset call's result directly, so this case never reaches the shared
                // y_2.a return.
                return com.torletor.yedegar.data.local.db.dao.NotificationDAO.DefaultImpls.resetTable((NotificationDAO_Impl) this.target, (kotlin.coroutines.Continuation) p0);
            case 3:
                boolean settingAccepted = ((Boolean) p0).booleanValue();
                SettingActivity settingActivity = (SettingActivity) this.target;
                E_2.g((kotlin.jvm.functions.Function2) (s, c) -> settingActivity.appSettingDatastore.setImportContactsShown(true, (kotlin.coroutines.Continuation) c));
                if (settingAccepted) {
                    if (settingActivity.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
                        int contactInitialValue = ContactActivity.INITIAL_VALUE;
                        ContactActivity.Navigator.start(settingActivity);
                    } else {
                        // Unlike the search screen, this path sets no show-contact-page flag
                        // before requesting the permission.
                        settingActivity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 1542);
                    }
                }
                break;
            default:
                PostRater postRater = (PostRater) p0;
                int i = UserListActivity.INITIAL_VALUE;
                int i2 = UserProfileActivity.DEFAULT_ID;
                int userId = postRater.getUserId();
                // Passes no profile object, only the rater's user id.
                UserProfileActivity.Starter.startForUserId$default((UserListActivity) this.target, null, userId, 24);
                break;
        }
        return y_2.a;
    }
}

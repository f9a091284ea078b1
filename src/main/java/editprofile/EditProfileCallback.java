/*
 * Callback that runs a once-only injection step for one of two activities when a is called. The
 * kind chosen at construction decides how target is cast: 0 means the edit profile activity and
 * any other value means the phone verification base, so a target of the wrong class throws
 * ClassCastException. In both paths the injected flag is set before the component manager is
 * fetched from b and passed through getClass.
 */
package editprofile;

import app.contacts.GeneratedActivityBase;

import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.register.phone_verify.PhoneVerifyActivity;

import phoneverify.PhoneVerifyActivityBase;
import phoneverify.PhoneVerifyComponentManager;

public final class EditProfileCallback implements c.b_2 {

    public final int     kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public EditProfileCallback(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Marks the activity as injected the first time its context becomes available.
    @Override
    public final void a(androidx.activity.ComponentActivity activityContext) {
        switch (this.kind) {
            case 0:
                final GeneratedActivityBase activityBase = (EditProfileActivity) target;
                // Later calls find the flag already set and return without touching the component
                // manager.
                if (!activityBase.injected) {
                    activityBase.injected = true;
                    ((EditProfileComponentManager) activityBase.b()).getClass();
                }
                return;
            default:
                final PhoneVerifyActivityBase activityBase2 = (PhoneVerifyActivityBase) target;
                if (!activityBase2.injected) {
                    activityBase2.injected = true;
                    final PhoneVerifyComponentManager componentManager2 = (PhoneVerifyComponentManager) activityBase2.b();
                    final PhoneVerifyActivity phoneVerifyActivity = (PhoneVerifyActivity) activityBase2;
                    componentManager2.getClass();
                }
                return;
        }
    }
}

package app.contacts;

import app.base.BaseComponentActivity;
import app.edit_post.EditPostComponent;
import com.torletor.yedegar.ui.view.contacts.ContactActivity;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;

/**
 * Injects once the context is available. Index 0 serves a ContactActivity, and any other index
 * serves an EditPostActivity.
 */
public final class ComponentInjectionListener implements c.b_2 {
    public final int index;
    public final BaseComponentActivity activity;

    public ComponentInjectionListener(BaseComponentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void a(androidx.activity.ComponentActivity context) {
        // The cast throws ClassCastException if a nonzero index is paired with an activity that is
        // not an EditPostActivity.
        if (this.index != 0) {
            EditPostActivity editPostActivity = (EditPostActivity) (Object) this.activity;
            // The injected flag keeps injection to one run, even if the listener fires again.
            if (!editPostActivity.injected) {
                editPostActivity.injected = true;
                ((EditPostComponent) editPostActivity.b()).injectEditPostActivity(editPostActivity);
                return;
            }
            return;
        }
        ContactActivity contactActivity = (ContactActivity) this.activity;
        if (!contactActivity.injected) {
            contactActivity.injected = true;
            ((ContactComponent) contactActivity.b()).getClass();
        }
    }
}

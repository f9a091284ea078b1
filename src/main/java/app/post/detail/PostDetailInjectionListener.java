package app.post.detail;

import androidx.activity.ComponentActivity;

/**
 * Injects the activity once its context is available. Kind 0 serves a com.torletor.yedegar.ui.view.post_detail.PostDetailActivity; any other kind serves a com.torletor.yedegar.ui.view.setting.SettingActivity.
 */
public final class PostDetailInjectionListener implements c.b_2 {
    public final ComponentActivity target;
    public final int kind;

    public PostDetailInjectionListener(ComponentActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void a(ComponentActivity context) {
        if (kind == 0) {
            com.torletor.yedegar.ui.view.post_detail.PostDetailActivity activity = (com.torletor.yedegar.ui.view.post_detail.PostDetailActivity) target;
            if (!activity.injected) {
                activity.injected = true;
                ((app.postdetail.PostDetailActivityInjector) activity.b()).injectPostDetailActivity(activity);
            }
            return;
        }
        com.torletor.yedegar.ui.view.setting.SettingActivity activity = (com.torletor.yedegar.ui.view.setting.SettingActivity) target;
        if (!activity.injected) {
            activity.injected = true;
            ((app.verifyphone.VerifyPhoneActivityInjector) activity.b()).injectSettingActivity(activity);
        }
    }
}

package app.explore;

import androidx.activity.ComponentActivity;

/**
 * Injects the activity once its context is available. Kind 0 serves a com.torletor.yedegar.ui.view.explore.ExploreActivity; any other kind serves a com.torletor.yedegar.ui.view.new_post.NewPostActivity.
 */
public final class ExploreInjectionListener implements c.b_2 {
    public final ComponentActivity target;
    public final int kind;

    public ExploreInjectionListener(ComponentActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void a(ComponentActivity context) {
        if (kind == 0) {
            com.torletor.yedegar.ui.view.explore.ExploreActivity activity = (com.torletor.yedegar.ui.view.explore.ExploreActivity) target;
            if (!activity.injected) {
                activity.injected = true;
                ((app.welcome.WelcomeActivityInjector) activity.b()).getClass();
            }
            return;
        }
        com.torletor.yedegar.ui.view.new_post.NewPostActivity activity = (com.torletor.yedegar.ui.view.new_post.NewPostActivity) target;
        if (!activity.injected) {
            activity.injected = true;
            ((app.newpost.NewPostActivityInjector) activity.b()).injectNewPostActivity(activity);
        }
    }
}

package dialogs;

import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.ui.view.explore.ExploreActivity;
import com.torletor.yedegar.ui.view.notification.NotificationActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;

import app.ui.binding.BaseBindingFragment;
import databinding.ExploreBinding;
import databinding.NotificationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback whose kind picks the activity it serves: 3 inflates the explore screen's
 * binding, 5 the notification screen's, 6 opens the report sheet for the post a PostDetailActivity
 * shows (after the report was confirmed).
 */
public final class ActivityLambda implements Function0 {
    public final Object activity;
    public final int kind;

    public ActivityLambda(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                return ExploreBinding.inflate(((ExploreActivity) activity).getLayoutInflater());
            case 5:
                return NotificationBinding.inflate(((NotificationActivity) activity).getLayoutInflater());
            case 6: {
                PostDetailActivity detail = (PostDetailActivity) activity;
                Post post = detail.getViewModel().post;
                new BaseBindingFragment(post.getIdentifier()).show(detail.getSupportFragmentManager(), "report");
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ActivityLambda kind " + kind);
        }
    }
}

/*
 * Serves as a Function1 whose behaviour, and the meaning of owner and argument, depend on the
 * action code. With action 0, owner is a list of NearestPost and argument is the HomeActivity.
 * Invoking it with the tapped post opens PostsListActivity, passing every post's identifier as one
 * string plus the tapped one as the target, and applies a fade transition. Any other action treats
 * owner as the post DAO and argument as a PostRaterEntity, and forwards the invoke argument as the
 * continuation for insertPostRater.
 */
package app.home.actions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import app.ui.common.ActivityTransitionUtil;
import com.torletor.yedegar.data.local.db.dao.PostDAO_Impl;
import com.torletor.yedegar.data.local.db.entity.profilePost.PostRaterEntity;
import com.torletor.yedegar.domain.model.NearestPost;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.posts_list.PostsListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PostsListNavigator implements Function1 {
    public final int action;
    /**
     * Typed as Object because each action casts it differently; a mismatched pairing throws
     * ClassCastException on invoke.
     */
    public final Object owner;
    public final Object argument;

    public PostsListNavigator(Object obj, int i, Object obj2) {
        this.action = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object argument = this.argument;
        Object owner = this.owner;
        switch (this.action) {
            case 0: {
                NearestPost post = (NearestPost) obj;
                Iterable iterable = (Iterable) (List) owner;
                // The capacity is the list size when owner is a Collection, or 10 otherwise.
                ArrayList identifiers = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (NearestPost item : (Iterable<NearestPost>) iterable) {
                    identifiers.add(item.getIdentifier());
                }
                String identifier = post.getIdentifier();
                Activity activity = (HomeActivity) argument;
                // Comma-separated identifiers with all spaces stripped
                String joinedIdentifiers = StringsKt.replace(
                        CollectionsKt.joinToString(identifiers, ", ", "", "", -1, "...", null), " ", "", false);
                // For identifiers a1 and b2 the join gives "a1, b2" and the replace gives "a1,b2".
                // Spaces inside an identifier are stripped too, and the -1 limit means nothing is
                // truncated.
                Intent intent = new Intent(activity, PostsListActivity.class);
                intent.putExtra("identifiers", joinedIdentifiers);
                intent.putExtra("target_identifier", identifier);
                activity.startActivity(intent);
                // On API 34 and later the transition goes through ActivityTransitionUtil, since
                // overridePendingTransition is deprecated there; older versions apply the platform
                // fade pair directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityTransitionUtil.overrideFadeTransition(activity);
                } else {
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return Unit.INSTANCE;
            }
            default:
                // The result of insertPostRater is returned unchanged to the caller of invoke.
                return com.torletor.yedegar.data.local.db.dao.PostDAO.DefaultImpls.insertPostRater((PostDAO_Impl) owner, (PostRaterEntity) argument, (Continuation) obj);
        }
    }
}

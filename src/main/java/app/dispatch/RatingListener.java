/*
 * One class serves several callback interfaces, and owner and payload mean different things per
 * callback: a post screen and its Post for rating changes, a name and a P3.a_2 for g, a key and a
 * z_2 for f. Each method casts both fields to the types it expects, so an instance must only be
 * used through the interface its constructor arguments fit.
 */
package app.dispatch;

import C7.E_2;

import P3.d_2;
import P3.w_2;

import T2.i_2;

import app.post.detail.PostDetailViewModel;
import app.post.detail.RatePostTask;

import android.os.Trace;

import b2.l_2;

import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.util.customView.custom_ratingbar.BaseRatingBar;

import o0.Q_2;

import v4.z_2;

public final class RatingListener implements d_2, BaseRatingBar.OnRatingChangeListener, d2.b_2.a_2, T2.a_2 {
    public final Object owner;
    public final Object payload;

    public RatingListener(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public void onRatingChanged(float f) {
        int i = PostDetailActivity.placeholder;
        PostDetailActivity postDetailActivity = (PostDetailActivity) this.owner;
        // A rating of 1 or more goes to RatePostTask truncated to an int, so 3.5 stars submits 3.
        if (f >= 1.0f) {
            PostDetailViewModel viewModel = postDetailActivity.getViewModel();
            Post post = (Post) this.payload;
            s7.j_2.f("item", post);
            E_2.e(Q_2.a(viewModel), null, null, new RatePostTask(viewModel, (int) f, post, null), 3);
            return;
        }
        // Below 1 the bar snaps back to the stored post's rate; a NaN rating fails both tests and
        // changes nothing.
        if (f < 1.0f) {
            BaseRatingBar baseRatingBar = postDetailActivity.getBinding().ratingBar;
            Post post2 = postDetailActivity.getViewModel().post;
            s7.j_2.c(post2);
            baseRatingBar.setRating(post2.getRate());
        }
    }

    @Override
    public Object execute() {
        return ((l_2) this.owner).c.M((V1.j_2) this.payload);
    }

    @Override
    public Object f(i_2 task) {
        z_2 deduplicator = (z_2) this.payload;
        String str = (String) this.owner;
        synchronized (deduplicator) {
            deduplicator.b.remove(str);
        }
        return task;
    }

    @Override
    public Object g(w_2 container) {
        String str = (String) this.owner;
        P3.a_2 component = (P3.a_2) this.payload;
        try {
            Trace.beginSection(str);
            return component.f.g(container);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Stores its arguments in the reverse order of the other constructor, matching the casts that
     * f makes.
     */
    public RatingListener(z_2 deduplicator, String str) {
        this.payload = deduplicator;
        this.owner = str;
    }
}

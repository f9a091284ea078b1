package app.ui.holders;

import android.view.View;

import app.ui.feed.PostRaterAdapter;

import com.torletor.yedegar.domain.model.PostRater;

/** A tap on a rater's row hands the rater to the raters list's listener. */
public final class PostRaterClickListener implements View.OnClickListener {
    public final PostRaterAdapter adapter;
    public final int kind;
    public final PostRater rater;

    public PostRaterClickListener(PostRaterAdapter adapter, int kind, PostRater rater) {
        this.adapter = adapter;
        this.kind = kind;
        this.rater = rater;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.invoke(rater);
    }
}

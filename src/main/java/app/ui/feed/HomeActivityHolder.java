package app.ui.feed;

import app.ui.bindings.CommentItemBinding;

import com.torletor.yedegar.ui.view.home.HomeActivity;

/**
 * Holds the home activity together with a binding that is assigned after construction.
 */
public final class HomeActivityHolder {

    /**
     * Null until assigned after construction.
     */
    public CommentItemBinding content;

    /** Hosting activity. */
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}

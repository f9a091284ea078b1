package app.postdetail;

import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;

public interface PostDetailActivityInjector {
    void injectPostDetailActivity(PostDetailActivity postDetailActivity);
}

package app.newpost;

import com.torletor.yedegar.ui.view.new_post.NewPostActivity;

public interface NewPostActivityInjector {
    void injectNewPostActivity(NewPostActivity newPostActivity);
}

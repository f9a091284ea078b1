package app.edit_post;

import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;

public interface EditPostComponent {
    void injectEditPostActivity(EditPostActivity editPostActivity);
}

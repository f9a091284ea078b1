/*
 * Lets a component receive the NewPostActivity it works with.
 */
package app.ui.newpost;

import androidx.annotation.NonNull;

import com.torletor.yedegar.ui.view.new_post.NewPostActivity;

public interface NewPostCallback {
	void bindActivity(@NonNull NewPostActivity activity);
}

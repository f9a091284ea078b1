/*
 * Declares five callbacks: four receive the Post that was liked, shared, reported or opened, and
 * one receives the clicked UserProfile.
 */
package app.ui.actions;

import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.domain.model.UserProfile;

public interface PostActionListener {
    void onPostLiked(Post post);

    void onPostShared(Post post);

    void onPostReported(Post post);

    void onUserProfileClicked(UserProfile userProfile);

    void onPostOpened(Post post);
}

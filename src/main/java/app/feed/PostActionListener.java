/*
 * Defines the callbacks a feed card uses to report clicks, long clicks, ratings and selected
 * actions to its host, and to get the gesture builder for its image.
 */
package app.feed;

import app.gesture.GestureSpec;

import com.torletor.yedegar.domain.model.Post;
import com.torletor.yedegar.domain.model.UserProfile;

public interface PostActionListener {
    void onPostClick(Post post);

    void onMediaClick(int position);

    void onLikeClick(Post post);

    void onProfileClick(UserProfile user);

    void onUserClick(String identifier);

    void onActionSelected(int action, String data);

    void onRateClick(int position);

    void onPostLongClick(Post post);

    GestureSpec.Builder getBuilder();
}

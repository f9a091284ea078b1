package extras;

import android.os.Bundle;

import com.torletor.yedegar.domain.model.Post;

/** Reads the "post" extra with the typed Bundle call (API 33 and up). */
public final class PostExtras {
    private PostExtras() {}

    public static Post getParcelablePost(Bundle extras) {
        return extras.getParcelable("post", Post.class);
    }
}

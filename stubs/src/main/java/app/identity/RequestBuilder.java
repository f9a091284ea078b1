// Stands for com.bumptech.glide.RequestBuilder with the R8 member names the image loader calls
// (O = apply, Q = placeholder, P = error, K = load(resource id), q = placeholder(drawable), H = into); wraps the real one.
package app.identity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.BaseRequestOptions;

public final class RequestBuilder<T> {
    public final com.bumptech.glide.RequestBuilder<T> glide;

    public RequestBuilder(com.bumptech.glide.RequestBuilder<T> glide) {
        this.glide = glide;
    }

    public RequestBuilder<T> O(BaseRequestOptions<?> options) {
        return new RequestBuilder<>(glide.apply(options));
    }

    public RequestBuilder<T> Q(int placeholderId) {
        return new RequestBuilder<>(glide.placeholder(placeholderId));
    }

    public RequestBuilder<T> P(int errorId) {
        return new RequestBuilder<>(glide.error(errorId));
    }

    public RequestBuilder<T> K(int resourceId) {
        return new RequestBuilder<>(glide.load(resourceId));
    }

    public RequestBuilder<T> q(Drawable placeholder) {
        return new RequestBuilder<>(glide.placeholder(placeholder));
    }

    public void H(ImageView view) {
        glide.into(view);
    }
}

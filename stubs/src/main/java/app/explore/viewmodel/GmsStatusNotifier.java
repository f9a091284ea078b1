// Stands for com.bumptech.glide.Glide.with(View) and the RequestManager it gives (w = load(url), l = asDrawable).
package app.explore.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;
import app.identity.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GmsStatusNotifier {
    public final RequestManager requests;

    private GmsStatusNotifier(RequestManager requests) {
        this.requests = requests;
    }

    public static GmsStatusNotifier with(View view) {
        return new GmsStatusNotifier(Glide.with(view));
    }

    public RequestBuilder<Drawable> w(String url) {
        return new RequestBuilder<>(requests.load(url));
    }

    public RequestBuilder<Drawable> l() {
        return new RequestBuilder<>(requests.asDrawable());
    }
}

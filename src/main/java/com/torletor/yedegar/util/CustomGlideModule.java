/*
 * Method b stores a c_2, built from a SocketCallbacks and a 500 MiB figure, in the builder's i
 * field. The nested ImageLoader helpers turn a stored path or name into an address under
 * ServerConfig's base URL and load it into an ImageView. When o_2.y reports a "/" in url, each
 * helper keeps the value p_2.X returns from o_2.M's pieces; otherwise it uses url whole. It then
 * appends that to "image/", "profile/" or "thumbnail/". The profile and thumbnail helpers fall
 * back to a bundled drawable for an empty url.
 */
package com.torletor.yedegar.util;

import com.torletor.yedegar.data.remote.ServerConfig;
import A1.k_2;

import A7.o_2;

import app.explore.viewmodel.GmsStatusNotifier;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.identity.RequestBuilder;

import app.socket.SocketCallbacks;

import com.bumptech.glide.d_2;
import com.torletor.yedegar.R;

import f7.p_2;

import F1.a_2;

import G1.b_2;

import s7.j_2;

import t1.c_2;

public final class CustomGlideModule extends a_2 {
    @Override
    public final void b(Context context, d_2 builder) {
        j_2.f("context", context);
        // 500L * 1024 * 1024 is 524,288,000, computed as a long.
        builder.i = new c_2(new SocketCallbacks(context), 500L * 1024 * 1024);
    }

    public static final class ImageLoader {
        public static void loadImage(String url, ImageView view) {
            j_2.f("url", url);
            String postId = o_2.y(url, "/", false) ?
                    (String) p_2.X(o_2.M(url, new String[]{"/"})) : url;
            // With a base URL of B and a postId of abc, the request goes to Bimage/abc. The base
            // URL is joined as is, so it needs a trailing "/" for the segment to stand apart.
            String imageUrl = ServerConfig.INSTANCE.getBaseUrl() + "image/" + postId;

            RequestBuilder<Drawable> requestBuilder = GmsStatusNotifier.with(view).w(imageUrl);
            j_2.e("load(...)", requestBuilder);

            // The options get b_2(2, false) in field r and are applied with O before the progress
            // drawable is attached.
            k_2 options = new k_2();
            options.r = new b_2(2, false);
            requestBuilder = (RequestBuilder<Drawable>) requestBuilder.O(options);

            H0.d_2 circularProgressDrawable = new H0.d_2(view.getContext());
            H0.d_2.a_2 ring = circularProgressDrawable.r;
            ring.h = 5.0F;
            ring.b.setStrokeWidth(5.0F);
            // invalidateSelf follows each ring change so the drawable redraws with the new values,
            // and start is called before the drawable is handed to q.
            circularProgressDrawable.invalidateSelf();
            ring.q = 30.0F;
            circularProgressDrawable.invalidateSelf();
            circularProgressDrawable.start();

            requestBuilder.q(circularProgressDrawable).H(view);
        }

        public static void loadProfileImage(String url, ImageView view) {
            j_2.f("url", url);
            j_2.f("view", view);
            // An empty url loads the default profile drawable through l().K and returns before any
            // address is built. The same drawable is passed to Q and P for the network request
            // below.
            if (url.equals("")) {
                ((RequestBuilder) GmsStatusNotifier.with(view).l().K(R.drawable.default_profile_image)).H(view);
                return;
            }

            String postId = o_2.y(url, "/", false) ?
                    (String) p_2.X(o_2.M(url, new String[]{"/"})) : url;
            String imageUrl = ServerConfig.INSTANCE.getBaseUrl() + "profile/" + postId;
            GmsStatusNotifier.with(view).w(imageUrl)
                    .Q(R.drawable.default_profile_image)
                    .P(R.drawable.default_profile_image)
                    .H(view);
        }

        public static void loadThumbnailImage(String url, ImageView view) {
            j_2.f("url", url);
            // The whole body is guarded, so any exception while building or starting the request
            // is printed and then replaced by the thumbnail drawable that an empty url also gets.
            try {
                if (url.length() == 0) {
                    ((RequestBuilder) GmsStatusNotifier.with(view).l().K(R.drawable.ic_post_thumbnail)).H(view);
                    return;
                }

                String postId = o_2.y(url, "/", false) ?
                        (String) p_2.X(o_2.M(url, new String[]{"/"})) : url;
                String imageUrl = ServerConfig.INSTANCE.getBaseUrl() + "thumbnail/" + postId;

                RequestBuilder<Drawable> requestBuilder = GmsStatusNotifier.with(view).w(imageUrl);
                j_2.e("load(...)", requestBuilder);

                k_2 options = new k_2();
                options.r = new b_2(2, false);
                requestBuilder.O(options)
                        .P(R.drawable.ic_post_thumbnail)
                        .Q(R.drawable.ic_post_thumbnail)
                        .H(view);
            } catch (Exception e) {
                e.printStackTrace();
                ((RequestBuilder) GmsStatusNotifier.with(view).l().K(R.drawable.ic_post_thumbnail)).H(view);
            }
        }
    }
}

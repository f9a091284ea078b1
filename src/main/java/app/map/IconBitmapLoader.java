/*
 * Coroutine body that fetches a marker image for one user and turns it into a map
 * BitmapDescriptor. It reads the image from iconUrl and scales it to 100×100. It adds the
 * MapMarkerHelper.withBadge badge when overlayId and playlistName are both set, and stores an
 * immutable copy in the helper's profileBitmaps under userId. Any exception on that path switches
 * to a drawable resource put through the same steps. The body has no suspension point, so one
 * invokeSuspend call produces the result.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.Analytics;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import s7.Intrinsics;

import java.io.InputStream;
import java.net.URL;

@DebugMetadata(
        f = "MapMarkerHelper.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.torletor.yedegar.util.helpers.MapMarkerHelper$addUserPointOnMap$bitmapDescriptor$1"
)
public final class IconBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final int userId;
    public final URL iconUrl;
    public final String overlayId;
    public final String playlistName;

    public final MapMarkerHelper mapHelper;

    public IconBitmapLoader(
            int userId,
            Context context,
            @Nullable Continuation continuation,
            @Nullable String overlayId,
            @Nullable String playlistName,
            URL iconUrl,
            MapMarkerHelper mapHelper){
        super(2, continuation);
        this.iconUrl = iconUrl;
        this.overlayId = overlayId;
        this.playlistName = playlistName;
        this.mapHelper = mapHelper;
        this.context = context;
        this.userId = userId;

    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured value into a new instance; the value argument is not used.
        Continuation continuationObj =
                new IconBitmapLoader(userId, context, continuation, overlayId, playlistName, iconUrl, mapHelper);
        return continuationObj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IconBitmapLoader) create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {


        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any download starts.
        ResultKt.throwOnFailure(result);

        try {

            Bitmap reloadedBitmap;
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream inputStream = this.iconUrl.openConnection().getInputStream()) {
                reloadedBitmap = BitmapFactory.decodeStream(inputStream);
            }
            Intrinsics.checkNotNull(reloadedBitmap);

            // With filter false the nearest pixels are picked, and proportions are not kept: a
            // 300×150 image ends up 100×100, distorted.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(reloadedBitmap, 100, 100, false);


            // Both values must be non-null: overlayId set with playlistName null gives a plain
            // icon.
            if (this.overlayId != null && this.playlistName != null) {
                resizedBitmap = MapMarkerHelper.withBadge(this.mapHelper, this.context, resizedBitmap);
            }

            // getConfig can return null, and the copy then uses ARGB_8888. The cached copy is
            // immutable, while the descriptor is built from the scaled bitmap itself.
            this.mapHelper.profileBitmaps.put(this.userId, resizedBitmap.copy(
                            resizedBitmap.getConfig() != null ? resizedBitmap.getConfig() : Bitmap.Config.ARGB_8888,
                    false));

            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(resizedBitmap);

        } catch (Exception e) {
            Log.e("MapMarkerHelper", "Failed to reload icon: " + e.getMessage());
            // Fall back to the default drawable when the download fails
            Bitmap defaultBitmap = BitmapFactory.decodeResource(this.context.getResources(), 2131231394);
            // Nothing in this branch is caught, so a failure here reaches the caller.
            Intrinsics.checkNotNull(defaultBitmap);


            Bitmap defResizedBitmap = Bitmap.createScaledBitmap(defaultBitmap, 100, 100, false);

            if (this.overlayId != null && this.playlistName != null) {
                defResizedBitmap = MapMarkerHelper.withBadge(this.mapHelper, this.context, defResizedBitmap);
            }

            this.mapHelper.profileBitmaps.put(this.userId, defResizedBitmap.copy(
                                       defResizedBitmap.getConfig() != null ? defResizedBitmap.getConfig() : Bitmap.Config.ARGB_8888,
                    false));

            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(defResizedBitmap);

        }

    }

}

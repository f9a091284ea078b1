/*
 * Coroutine body that builds a user's profile marker. It downloads the picture at iconUrl and
 * shrinks it to 100×100. It badges the picture through MapMarkerHelper.withBadge when overlayId
 * and playlistName are both present, caches an immutable copy in mapHelper.profileBitmaps under
 * userId, and returns a BitmapDescriptor of the scaled image. A failure on that path is logged
 * with the user id, and a drawable resource goes through the same processing instead. create and
 * invoke only rebuild an instance from the captured values and run it; there is no suspension
 * point.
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
        c = "com.torletor.yedegar.util.helpers.MapMarkerHelper$addUserPointOnMap$bitmapDescriptor$2"
)
public final class ProfileBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final URL iconUrl;
    public final String overlayId;
    public final int userId;
    public final String playlistName;
    public final MapMarkerHelper mapHelper;

    public ProfileBitmapLoader(
            int userId,
            Context context,
            @Nullable Continuation continuation,
            @Nullable String overlayId,
            @Nullable String playlistName,
            @Nullable URL iconUrl,
            @NonNull MapMarkerHelper mapHelper)
    {
        super(2, continuation);
        this.iconUrl = iconUrl;
        this.overlayId = overlayId;
        this.playlistName = playlistName;
        this.userId = userId;
        this.mapHelper = mapHelper;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, @NonNull Continuation continuation) {

        // Each call gets a fresh instance carrying the same captured values; value is ignored.
        return (Continuation) new ProfileBitmapLoader(this.userId, this.context, continuation, this.overlayId, this.playlistName, this.iconUrl, this.mapHelper);

    }



    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the new instance with Unit as the resume value.
        return ((ProfileBitmapLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the download.
        ResultKt.throwOnFailure(result);

        try {

            Bitmap bitmap;
            // iconUrl may be null; openConnection then throws NullPointerException, which the
            // catch below turns into the default image.
            try (InputStream inputStream = this.iconUrl.openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            Intrinsics.checkNotNull(bitmap);


            // Width and height are both forced to 100 without keeping proportions, so 200×400
            // becomes 100×100; false means no filtering.
            Bitmap resizedBitmapObject = Bitmap.createScaledBitmap(bitmap, 100, 100, false);

            // The badge needs both values; if either is null the plain icon is used and a log line
            // says so.
            if (overlayId != null && playlistName != null) {
                Log.d("MapMarkerHelper", "Adding music icon overlay for userId=" + userId + ", playlist=" + playlistName);
                resizedBitmapObject = MapMarkerHelper.withBadge(this.mapHelper, this.context, resizedBitmapObject);
            } else {
                Log.d("MapMarkerHelper", "No playlist info for userId=" + userId + ", using normal icon");
            }


            // Caches an immutable copy, using ARGB_8888 when getConfig returns null; the returned
            // descriptor is built from the scaled bitmap, not from the copy.
            this.mapHelper.profileBitmaps.put(this.userId, resizedBitmapObject.copy(
                            resizedBitmapObject.getConfig() != null ? resizedBitmapObject.getConfig() : Bitmap.Config.ARGB_8888,
                    false));

            Log.d("MapMarkerHelper", "Successfully loaded profile picture for userId=" + this.userId);
            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(resizedBitmapObject);


        } catch (Exception e) {
            Log.e("MapMarkerHelper", "Failed to load profile picture for userId=" + this.userId + ": " + e.getMessage());
            e.printStackTrace();
            // Fall back to the default drawable when the download fails
            Bitmap bitmapObject = BitmapFactory.decodeResource(this.context.getResources(), 2131231394);

            // Exceptions thrown in this fallback are not caught and propagate to the caller.
            Intrinsics.checkNotNull(bitmapObject);

            Bitmap resizedBitmapObject = Bitmap.createScaledBitmap(bitmapObject, 100, 100, false);

            if (this.overlayId != null && this.playlistName != null) {
                resizedBitmapObject = MapMarkerHelper.withBadge(this.mapHelper, this.context, resizedBitmapObject);
            }

            this.mapHelper.profileBitmaps.put(this.userId, resizedBitmapObject.copy(
                                       resizedBitmapObject.getConfig() != null ? resizedBitmapObject.getConfig() : Bitmap.Config.ARGB_8888,
                    false));

            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(resizedBitmapObject);

        }

    }
}

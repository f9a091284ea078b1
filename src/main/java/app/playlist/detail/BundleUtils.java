/*
 * Static helpers that cast an object to a back-invocation callback and read typed parcelables from
 * a Bundle: the consent Intent under its fixed key, and the DeviceMusic list stored as
 * "playlist_musics".
 */
package app.playlist.detail;

import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;

import com.torletor.yedegar.data.remote.dto.DeviceMusic;

import java.util.ArrayList;

public final class BundleUtils {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }

    public static ArrayList getPlaylistMusics(Bundle bundle) {
        return bundle.getParcelableArrayList(
            "playlist_musics", DeviceMusic.class);
    }

}

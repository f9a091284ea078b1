/*
 * Reads the single URI or the URI list stored under the intent's EXTRA_STREAM key from a bundle.
 * From API 33 on it calls helper classes, and below 33 the untyped Parcelable getters, then casts
 * the result.
 */
package app.ui.common;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import b.l_2;

import java.util.ArrayList;

public final class IntentStreamUtil {
    public static final Uri getStreamUri(Bundle bundle) {
        Object uri;
        if (Build.VERSION.SDK_INT >= 33) {
            uri = l_2.c(bundle);
        } else {
            // Gives null when the key is absent; a value that is not a Uri makes the cast below
            // throw ClassCastException.
            uri = bundle.getParcelable("android.intent.extra.STREAM");
        }
        return (Uri) uri;
    }

    public static final ArrayList<Uri> getStreamUris(Bundle bundle) {
        Object uris;
        if (Build.VERSION.SDK_INT >= 33) {
            uris = g.l_2.b(bundle);
        } else {
            uris = bundle.getParcelableArrayList("android.intent.extra.STREAM");
        }
        return (ArrayList) uris;
    }
}

// Stands for androidx.core.view.ViewCompat.performReceiveContent; returns null when the content was consumed.
package content;

import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentSupport {
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.compat);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}

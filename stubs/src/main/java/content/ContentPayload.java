// Stands for androidx.core.view.ContentInfoCompat and its builders; wraps the real one.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public final class ContentPayload {
    public final ContentInfoCompat compat;

    ContentPayload(ContentInfoCompat compat) {
        this.compat = compat;
    }

    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentPayload build();
    }

    /** Fields are filled by the caller before build(). */
    public static class CompatBuilder implements Builder {
        public ClipData clip;
        public int source;
        Uri linkUri;
        Bundle extras;

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentPayload build() {
            return new ContentPayload(new ContentInfoCompat.Builder(clip, source)
                    .setLinkUri(linkUri).setExtras(extras).build());
        }
    }

    public static final class PlatformBuilder extends CompatBuilder {
        public PlatformBuilder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }
    }
}

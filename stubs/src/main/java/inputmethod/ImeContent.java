// Stands for androidx.core.view.inputmethod.InputContentInfoCompat (impl = its implementation); wraps the real one.
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ImeContent {
    public final Impl impl;

    public ImeContent(InputContentInfoCompat info) {
        this.impl = new Impl(info);
    }

    public static final class Impl {
        private final InputContentInfoCompat info;

        Impl(InputContentInfoCompat info) {
            this.info = info;
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        public Object unwrap() {
            return info.unwrap();
        }

        public void requestPermission() {
            info.requestPermission();
        }
    }
}

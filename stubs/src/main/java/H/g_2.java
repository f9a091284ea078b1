// Stands for androidx.core.content.res.ResourcesCompat (R8 name H.g_2; c_2 = FontCallback, c = onFontRetrieved).
package H;

import android.graphics.Typeface;

public final class g_2 {
    public abstract static class c_2 {
        public abstract void c(Typeface typeface);

        public abstract void b(int reason);
    }
}

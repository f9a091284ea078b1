// Stands for androidx.appcompat.app.AppCompatDelegate as R8 left it (R8 name g.f_2): x = the live delegates,
// t = the stored app locales, w = framework sync checked, f() = the delegate's context,
// b_2 = LocaleManager calls (a = getApplicationLocales, b = setApplicationLocales), a_2.a = LocaleList.forLanguageTags.
package g;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;
import java.lang.ref.WeakReference;

public abstract class f_2 {
    public static final t.b_2<WeakReference<f_2>> x = new t.b_2<>();
    public static O.f_2 t;
    public static boolean w;

    public abstract Context f();

    public static final class b_2 {
        public static LocaleList a(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void b(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }

    public static final class a_2 {
        public static LocaleList a(String languageTags) {
            return LocaleList.forLanguageTags(languageTags);
        }
    }
}

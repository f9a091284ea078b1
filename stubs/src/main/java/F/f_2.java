// Stands for androidx.appcompat.app.AppLocalesStorageHelper (R8 name F.f_2; b = readLocales): the app keeps
// no locale record of its own, so the stored list is empty.
package F;

import android.content.Context;

public final class f_2 {
    public static String b(Context context) {
        return "";
    }
}

// Stands for androidx.core.os.LocaleListCompat (R8 name O.f_2; a = its wrapped list, b = the empty list).
package O;

import android.os.LocaleList;

public final class f_2 {
    public static final f_2 b = new f_2(new k_2(LocaleList.getEmptyLocaleList()));
    public final k_2 a;

    public f_2(k_2 list) {
        this.a = list;
    }
}

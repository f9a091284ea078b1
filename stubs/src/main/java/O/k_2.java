// Stands for androidx.core.os.LocaleListPlatformWrapper (R8 name O.k_2).
package O;

import android.os.LocaleList;

public final class k_2 {
    public final LocaleList list;

    public k_2(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}

// Stands for the generated view binding of playlist_item, as R8 merged it with others (R8 name H.f_2; s = root, t = textViewTitle).
package H;

import android.view.View;

public final class f_2 {
    public final View s;
    public final View t;

    public f_2(View root, int kind, View view) {
        this.s = root;
        this.t = view;
    }
}

// Stands for com.futuremind.recyclerviewfastscroll.viewprovider.DefaultScrollerViewProvider (R8 name O1.a_2;
// c = bubble) over the project's copy of its base, view.scroll.FastScrollHost.
package O1;

import android.view.View;

public abstract class a_2 extends view.scroll.FastScrollHost {
    public View c;
}

// Stands for com.futuremind.recyclerviewfastscroll.viewprovider.VisibilityAnimationManager (R8 name O1.d_2) as
// DefaultScrollerViewProvider builds it for the bubble (pivot 1, 1; the builder's other defaults).
package O1;

import android.view.View;

import com.futuremind.recyclerviewfastscroll.viewprovider.VisibilityAnimationManager;

public class d_2 extends VisibilityAnimationManager {
    public d_2(View view) {
        super(view, com.hbb20.R.animator.fastscroll__default_show, com.hbb20.R.animator.fastscroll__default_hide, 1f, 1f, 1000);
    }
}

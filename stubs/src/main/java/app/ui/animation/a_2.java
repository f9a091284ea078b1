// Stands for com.google.android.material.motion.MaterialBackAnimationHelper (R8 name a_2 here;
// a = its progress interpolator, b = the view).
package app.ui.animation;

import android.animation.TimeInterpolator;
import android.view.View;
import com.google.android.material.motion.MaterialBackAnimationHelper;

public abstract class a_2<V extends View> extends MaterialBackAnimationHelper<V> {
    public final TimeInterpolator a;
    public final V b;

    public a_2(V view) {
        super(view);
        this.b = view;
        this.a = this::interpolateProgress;
    }
}

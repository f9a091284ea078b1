/*
 * Abstract holder of a FastScroller and a DefaultBubbleBehavior; the behavior is built on the
 * first call to getHelper.
 */
package view.scroll;

import com.futuremind.recyclerviewfastscroll.viewprovider.DefaultBubbleBehavior;

import O1.a_2;
import O1.d_2;

import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class FastScrollHost {

    public FastScroller                 scroller;
    public DefaultBubbleBehavior helper;

    public final DefaultBubbleBehavior getHelper() {
        // The cast below requires the concrete subclass to be an a_2, otherwise it throws
        // ClassCastException. Later calls return the same cached instance.
        if (helper == null) {
            // Created on first use from the view held by the concrete subclass.
            final View view = ((a_2) this).c;
            final d_2 animationManager = new d_2(view);
            final DefaultBubbleBehavior fastScrollHelper = new DefaultBubbleBehavior(animationManager);
            helper = fastScrollHelper;
        }
        return helper;
    }
}

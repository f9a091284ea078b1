/*
 * FrameLayout that can hold a FragmentManager plus title, subtitle and hint strings. The manager
 * stays null until setFragmentManager is called, and that setter accepts only a non-null value.
 */
package app.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import support.Equality;

public final class FragmentContainerLayout extends FrameLayout {

    public FragmentManager fragmentManager = null;
    public String title;
    public String subtitle;
    public String hint;

    public final void setFragmentManager(FragmentManager fm) {
        // Null is rejected, so the field can become non-null but cannot be reset to null through
        // this setter.
        Equality.checkParameter("fm", fm);
        this.fragmentManager = fm;
    }

    public FragmentContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

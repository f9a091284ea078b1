// Stands for the support library's android.support.v7.widget.Toolbar (ucrop 2.2.0's layout and UCropActivity); it is AndroidX's.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }
}

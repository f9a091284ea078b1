// Stand-in for WP7ProgressBar (ir.alirezabdn.wp7progress, JitPack only, not served): a plain indeterminate progress bar.
package ir.alirezabdn.wp7progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WP7ProgressBar extends ProgressBar {
    public WP7ProgressBar(Context context) {
        this(context, null);
    }

    public WP7ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

// Stands for androidx.activity.SystemBarStyle (R8 name b.I_2): the auto style with the given scrims; wraps the real one.
package b;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

public final class I_2 {
    public final SystemBarStyle style;

    public I_2(int lightScrim, int darkScrim, int defaultsMask, Function1<? super Resources, Boolean> detectDarkMode) {
        style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}

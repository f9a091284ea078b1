// Stands for the default detectDarkMode lambda of androidx.activity.SystemBarStyle.auto (R8 name b.G_2).
package b;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class G_2 {
    public static final Function1<Resources, Boolean> s = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}

// Stands for the API 33 Bundle helper of androidx.activity (R8 name b.l_2; c = the typed EXTRA_STREAM Uri).
package b;

import android.net.Uri;
import android.os.Bundle;

public final class l_2 {
    public static Uri c(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.STREAM", Uri.class);
    }
}

// Stands for the API 33 Bundle helper of androidx.appcompat (R8 name g.l_2; b = the typed EXTRA_STREAM Uri list).
package g;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;

public final class l_2 {
    public static ArrayList<Uri> b(Bundle bundle) {
        return bundle.getParcelableArrayList("android.intent.extra.STREAM", Uri.class);
    }
}

// Stands for an R8-merged utility: androidx.viewbinding.ViewBindings (m = findChildViewById),
// kotlinx.coroutines.flow flowOn (o), com.google.common.base.Strings.lenientFormat (y)
// and com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition (A).
package F4;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.common.base.Strings;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class b_2 {
    public static <T extends View> T m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> Flow<T> o(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn((Flow<T>) flow, context);
    }

    public static String y(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static CameraUpdate A(CameraPosition cameraPosition) {
        return CameraUpdateFactory.newCameraPosition(cameraPosition);
    }
}

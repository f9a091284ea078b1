// Stands for androidx.swiperefreshlayout.widget.CircularProgressDrawable (R8 name H0.d_2; r = its ring:
// h = stroke width, q = centre radius, b = paint). Ring values set by the caller apply on invalidateSelf().
package H0;

import android.content.Context;
import android.graphics.Paint;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public class d_2 extends CircularProgressDrawable {
    public final a_2 r = new a_2();
    private boolean applying;

    public d_2(Context context) {
        super(context);
    }

    public static final class a_2 {
        public float h;
        public float q;
        public final Paint b = new Paint();
    }

    @Override
    public void invalidateSelf() {
        if (r != null && !applying) {
            applying = true;
            if (r.h > 0) {
                setStrokeWidth(r.h);
            }
            if (r.q > 0) {
                setCenterRadius(r.q);
            }
            applying = false;
        }
        super.invalidateSelf();
    }
}

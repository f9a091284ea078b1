// Stands for the pinch-zoom library's touch listener (R8 name Y0.a_2): the view scales while two
// fingers pinch and springs back when they lift. No zoom library is on the classpath, so it uses
// android.view.ScaleGestureDetector.
package Y0;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class a_2 implements View.OnTouchListener {
    private final View view;
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public a_2(Object container, View view, b_2 config, Object interpolator) {
        this.view = view;
        this.detector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1f, Math.min(config.maxScale, scale * d.getScaleFactor()));
                a_2.this.view.setScaleX(scale);
                a_2.this.view.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scale = 1f;
            view.animate().scaleX(1f).scaleY(1f).start();
        }
        return event.getPointerCount() > 1 || detector.isInProgress();
    }
}

package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Turns a view's touches into GestureSpec gestures for a handler. */
public final class GestureTouchListener implements View.OnTouchListener {
    public final Object host;
    public final GestureDetector detector;

    public GestureTouchListener(Object host, View view, GestureSpec config, GestureSpec.Handler handler) {
        this.host = host;
        this.detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!config.doubleTapEnabled) handler.onGesture(GestureSpec.TAP);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (config.doubleTapEnabled) handler.onGesture(GestureSpec.TAP);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (config.doubleTapEnabled) handler.onGesture(GestureSpec.DOUBLE_TAP);
                return config.doubleTapEnabled;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                handler.onGesture(GestureSpec.LONG_PRESS);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}

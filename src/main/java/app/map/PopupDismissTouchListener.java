/*
 * Touch interceptor that dismisses its popup on any touch, returning false so the popup still
 * handles the event as usual.
 */
package app.map;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public PopupDismissTouchListener(PopupWindow popupWindow){
        super();
        this.popupWindow = popupWindow;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.popupWindow.dismiss();
        return false;
    }
}

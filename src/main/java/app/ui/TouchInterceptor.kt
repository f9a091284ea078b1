package app.ui

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/** Touch listener of a shown popup (kind 2): any touch, inside or outside, closes the popup. */
class TouchInterceptor(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        (target as PopupWindow).dismiss()
        return false
    }
}

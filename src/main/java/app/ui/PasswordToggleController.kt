package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

/** Shows or hides a password field's text; the toggle view is activated while the text shows. */
class PasswordToggleController(@JvmField val passwordField: EditText?, private val toggle: View?) {
    fun updateToggleState() {
        toggle?.isActivated = passwordField?.transformationMethod !is PasswordTransformationMethod
    }
}

/** Runs a screen's reload when its pull-to-refresh is triggered. */
class SwipeRefreshHelper(private val onRefresh: () -> Unit) {
    fun refresh() = onRefresh()
}

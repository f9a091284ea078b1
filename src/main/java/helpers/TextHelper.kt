package helpers

import android.widget.EditText

object TextHelper {
    /** The field's text without surrounding spaces. */
    fun textOf(field: EditText): String = field.text.toString().trim()
}

package app.explore.aroundposts

import android.widget.EditText

/** The text typed into a field. */
object EditTextUtils {
    @JvmStatic
    fun readText(input: EditText): String = input.text.toString()
}

/** The text typed into a field, without surrounding blanks. */
object TextHelpers {
    @JvmStatic
    fun trimText(input: EditText): String = input.text.toString().trim()
}

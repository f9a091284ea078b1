package text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Keeps a username field to letters (either case, as NameGenerator makes them), digits, dots and underscores. */
class TextFieldFormatter(private val field: EditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val clean = text.filter { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '_' || it == '.' }
        if (clean != text) {
            field.setText(clean)
            field.setSelection(clean.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

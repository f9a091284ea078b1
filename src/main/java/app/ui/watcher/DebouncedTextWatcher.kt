package app.ui.watcher

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Hands the text on once it has stayed unchanged for delayMillis; each change restarts the wait. */
class DebouncedTextWatcher(
    private val lifecycle: Lifecycle,
    private val delayMillis: Long = 500,
    private val onChange: (String) -> Unit
) : TextWatcher {
    private var job: Job? = null

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        job?.cancel()
        job = lifecycle.coroutineScope.launch {
            delay(delayMillis)
            onChange(text)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

package text

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs onChanged once the text has rested for 500 ms, in the lifecycle's scope (each change restarts the wait). */
class LifecycleTextWatcher(private val lifecycle: Lifecycle, private val onChanged: () -> Any?) : TextWatcher {
    private var job: Job? = null

    override fun afterTextChanged(s: Editable?) {
        job?.cancel()
        job = lifecycle.coroutineScope.launch {
            delay(500)
            onChanged()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

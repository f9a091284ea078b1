package app.logging

import android.util.Log

/** Records an exception that was caught and survived. */
object ErrorReporter {
    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun report(e: Throwable) {
        Log.e("ErrorReporter", e.toString(), e)
    }
}

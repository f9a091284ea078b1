package app.logging

/** Logs an exception a click handler caught. */
object ErrorLogger {
    @JvmStatic
    fun log(e: Throwable) = ErrorReporter.report(e)
}

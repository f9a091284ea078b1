package util

import app.logging.ErrorReporter

/** Logs an exception that was caught and let go. */
fun logError(e: Throwable) = ErrorReporter.report(e)

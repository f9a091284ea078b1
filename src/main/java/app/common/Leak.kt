package app.common

import app.logging.ErrorReporter

/** Reports an exception that was caught and let go. */
fun Throwable.leak() = ErrorReporter.report(this)

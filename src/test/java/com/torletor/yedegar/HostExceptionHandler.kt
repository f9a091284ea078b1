package com.torletor.yedegar

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Android gives every process a default uncaught-exception handler (it logs and ends the app); a test JVM has none,
 * and Crashlytics, which chains to the handler it finds, ends the JVM itself when there is none. This listener
 * (surefire's `listener` property) installs the host's handler before any test: it logs the exception.
 */
class HostExceptionHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught exception in thread ${thread.name}: $e")
            e.printStackTrace()
        }
    }
}

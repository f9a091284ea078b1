/*
 * Adapts a java.util.logging Logger to the logging interface it overrides. Each override fixes a
 * severity level and either a caller-supplied or a built-in message pattern. Every override first
 * checks isLoggable, so nothing is formatted for a disabled level, then formats its arguments with
 * SLF4J's MessageFormatter and passes the message and throwable to logWithCaller. logWithCaller
 * builds the LogRecord itself and fills in the source class and method by walking the current
 * stack, so records name the code that called the logger rather than this adapter.
 */
package app.signalr.logging;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class JavaUtilLogger extends p8.a_2 {
    /**
     * Compared against stack frame class names in logWithCaller so that this adapter's own frames
     * are skipped.
     */
    public static final String loggerClassName = JavaUtilLogger.class.getName();
    /**
     * Transient, so default Java serialization leaves it out; every record is finally published
     * through this logger.
     */
    public final transient Logger logger;

    public JavaUtilLogger(Logger logger) {
        this.logger = logger;
        // Stored in the inherited field r, which logWithCaller reads as each record's logger name.
        this.r = logger.getName();
    }

    @Override
    public final void a(String str, Object obj) {
        Level level = Level.SEVERE;
        if (this.logger.isLoggable(level)) {
            // The tuple's message and throwable supply the record's message and thrown value.
            FormattingTuple formatted = MessageFormatter.arrayFormat(str, new Object[]{obj});
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void b(Object... objArr) {
        Level level = Level.SEVERE;
        if (this.logger.isLoggable(level)) {
            // The two placeholders are filled in order from objArr; if objArr has fewer elements
            // than placeholders, the rest stay as literal {} in the message.
            FormattingTuple formatted = MessageFormatter.arrayFormat("Failed to bind arguments received in invocation '{}' of '{}'.", objArr);
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void c(String str) {
        Level level = Level.SEVERE;
        if (this.logger.isLoggable(level)) {
            // Plain messages skip MessageFormatter, so any braces in str are logged as written and
            // no throwable is attached.
            logWithCaller(level, str, null);
        }
    }

    @Override
    public final void d(String str) {
        Level level = Level.INFO;
        if (this.logger.isLoggable(level)) {
            logWithCaller(level, str, null);
        }
    }

    @Override
    public final void e(Exception exc) {
        Level level = Level.WARNING;
        if (this.logger.isLoggable(level)) {
            // The exception is passed directly as the thrown value, so the record carries its
            // stack trace while the message text stays fixed.
            logWithCaller(level, "Invoking 'onClosed' method failed:", exc);
        }
    }

    @Override
    public final void f(String str) {
        // FINEST is the lowest standard level, so this message appears only when the logger is
        // configured for full detail.
        Level level = Level.FINEST;
        if (this.logger.isLoggable(level)) {
            FormattingTuple formatted = MessageFormatter.arrayFormat("Removing handlers for client method: {}.", new Object[]{str});
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void g(Object... objArr) {
        Level level = Level.FINE;
        if (this.logger.isLoggable(level)) {
            // The three placeholders are filled from objArr in the order the sentence reads: the
            // state left, the state wanted, then the state actually found.
            FormattingTuple formatted = MessageFormatter.arrayFormat("The HubConnection failed to transition from the {} state to the {} state because it was actually in the {} state.", objArr);
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void h(Object obj) {
        Level level = Level.INFO;
        if (this.logger.isLoggable(level)) {
            FormattingTuple formatted = MessageFormatter.arrayFormat("WebSocket transport connected to: {}.", new Object[]{obj});
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void i(String str, Exception exc) {
        Level level = Level.SEVERE;
        if (this.logger.isLoggable(level)) {
            // The exception travels inside the argument array, so it reaches the record only
            // through formatted.getThrowable().
            FormattingTuple formatted = MessageFormatter.arrayFormat("Invoking client side method '{}' failed:", new Object[]{str, exc});
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void j(String str) {
        Level level = Level.FINE;
        if (this.logger.isLoggable(level)) {
            logWithCaller(level, str, null);
        }
    }

    @Override
    public final void k(String str, String arg) {
        Level level = Level.WARNING;
        if (this.logger.isLoggable(level)) {
            // The caller supplies the pattern; a pattern without {} is logged unchanged and arg
            // does not appear.
            FormattingTuple formatted = MessageFormatter.arrayFormat(str, new Object[]{arg});
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void l(Object obj, Object other, String str) {
        Level level = Level.FINE;
        if (this.logger.isLoggable(level)) {
            // obj fills the first placeholder and other the second, even though the pattern comes
            // last in the parameter list.
            FormattingTuple formatted = MessageFormatter.arrayFormat(str, new Object[]{obj, other});
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void m(Integer num, String str) {
        Level level = Level.INFO;
        if (this.logger.isLoggable(level)) {
            // MessageFormatter renders a null num or str as the text null rather than failing.
            FormattingTuple formatted = MessageFormatter.arrayFormat("WebSocket closing with status code '{}' and reason '{}'.", new Object[]{num, str});
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void n(String str, Object obj) {
        Level level = Level.FINE;
        if (this.logger.isLoggable(level)) {
            FormattingTuple formatted = MessageFormatter.arrayFormat(str, new Object[]{obj});
            logWithCaller(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public final void o(Throwable th) {
        Level level = Level.SEVERE;
        if (this.logger.isLoggable(level)) {
            logWithCaller(level, "WebSocket closed from an error.", th);
        }
    }

    public final void logWithCaller(Level level, String str, Throwable th) {
        // The record is built by hand rather than through Logger.log(level, msg), so the source
        // class and method can be set from the caller's frame before it is published.
        String name = this.r;
        LogRecord logRecord = new LogRecord(level, str);
        logRecord.setLoggerName(name);
        logRecord.setThrown(th);
        // A new Throwable captures the current call stack; frame 0 is this method itself.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int length = stackTrace.length;
        int callerIndex = -1;
        // Find the logger's own frame, then the first frame after it that belongs to the caller.
        int selfIndex = 0;
        // Stops at the first frame whose class is q8.a or this class; if none is found, selfIndex
        // becomes -1 and the next search starts at frame 0.
        while (selfIndex < length && !stackTrace[selfIndex].getClassName().equals("q8.a") && !stackTrace[selfIndex].getClassName().equals(loggerClassName)) {
            selfIndex++;
        }
        if (selfIndex >= length) {
            selfIndex = -1;
        }
        // Example: frames [logWithCaller, d, Caller.run] give selfIndex 0; index 1 is skipped
        // because d also belongs to this class, and Caller.run at index 2 becomes the caller.
        int index = selfIndex + 1;
        while (true) {
            if (index >= stackTrace.length) {
                break;
            }
            if (!stackTrace[index].getClassName().equals("q8.a") && !stackTrace[index].getClassName().equals(loggerClassName)) {
                callerIndex = index;
                break;
            }
            index++;
        }
        // If every later frame belongs to q8.a or this class, the source fields are left unset.
        if (callerIndex != -1) {
            StackTraceElement stackTraceElement = stackTrace[callerIndex];
            logRecord.setSourceClassName(stackTraceElement.getClassName());
            logRecord.setSourceMethodName(stackTraceElement.getMethodName());
        }
        // Logger.log(LogRecord) checks the record's level and the logger's filter again before
        // handing the record to handlers.
        this.logger.log(logRecord);
    }
}

/*
 * One-argument callback that unhooks a queued runnable. Invoking it removes the stored runnable
 * from the owner's handler, so that runnable will not run later, and then returns Unit.
 */
package app.callbacks;

import kotlin.Unit;

import functions.Callback;

import support.FunctionBase;

/**
 * Removes the pending callback from the owner's handler when invoked.
 */
public final class RemoveCallbacksAction extends FunctionBase implements Callback {
    public final HandlerDispatcher owner;
    public final ResumeRunnable callback;

    public RemoveCallbacksAction(HandlerDispatcher owner, ResumeRunnable callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object t) {
        // The argument is cast but not otherwise used; an argument that is not a Throwable fails
        // the cast.
        Throwable it = (Throwable) t;
        owner.handler.removeCallbacks(callback);
        return Unit.INSTANCE;
    }
}

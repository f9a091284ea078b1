/*
 * A coroutine lambda that receives a Throwable and decides whether the failed work should be
 * retried. invoke builds a fresh instance through create, which stores the throwable in result,
 * then runs invokeSuspend on it. invokeSuspend answers true only for an IOException or a subclass
 * of it; a null throwable gives false, because instanceof fails on null.
 */
package app.ui.common;

import e7.l_2;
import e7.y_2;

import java.io.IOException;

import r7.p_2;

@k7.e_2(c = "com.torletor.yedegar.util.extensions.FlowKt$retryPolicy$1", f = "flow.kt", l = {}, m = "invokeSuspend")
public final class IoRetryPredicate extends k7.i_2 implements p_2 {
    public Object result;

    public IoRetryPredicate(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Arity 2 matches the two arguments invoke receives: the throwable and the continuation.
        // Each call gets its own instance, so one invocation's throwable never reaches another.
        IoRetryPredicate ioRetryPredicate = new IoRetryPredicate(2, completion);
        ioRetryPredicate.result = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) ioRetryPredicate;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        return ((IoRetryPredicate) (Object) create((Throwable) throwable, (kotlin.coroutines.Continuation) completion)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l_2.b(obj);
        // Only I/O failures are retried.
        return Boolean.valueOf(((Throwable) this.result) instanceof IOException);
    }
}

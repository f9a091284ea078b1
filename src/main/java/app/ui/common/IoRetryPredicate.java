package app.ui.common;

import e7.l_2;
import e7.y_2;

import java.io.IOException;

import r7.p_2;

@k7.e_2(c = "com.torletor.yedegar.util.extensions.FlowKt$retryPolicy$1", f = "flow.kt", l = {}, m = "invokeSuspend")
public final class IoRetryPredicate extends k7.i_2 implements p_2 {
    public Object result;

    public IoRetryPredicate(int arity, i7.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final i7.e_2<y_2> create(Object value, i7.e_2<?> completion) {
        IoRetryPredicate ioRetryPredicate = new IoRetryPredicate(2, completion);
        ioRetryPredicate.result = value;
        return (i7.e_2<y_2>) (i7.e_2) ioRetryPredicate;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        // Every invoke builds a fresh instance, so the stored throwable is never shared between
        // calls.
        return ((IoRetryPredicate) (Object) create((Throwable) throwable, (i7.e_2) completion)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j7.a_2 suspended = j7.a_2.COROUTINE_SUSPENDED;
        l_2.b(obj);
        // Only I/O failures are retried.
        return Boolean.valueOf(((Throwable) this.result) instanceof IOException);
    }
}

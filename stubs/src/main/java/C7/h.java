// Stands for kotlinx.coroutines.CancellableContinuationImpl (R8 name C7.h; s = initCancellability,
// r = getResult, n = cancel).
package C7;

import kotlin.coroutines.Continuation;

public class h<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public h(int resumeMode, Continuation<? super T> delegate) { super(delegate, resumeMode); }

    public final void s() { initCancellability(); }

    public final Object r() { return getResult(); }

    public final boolean n(Throwable cause) { return cancel(cause); }
}

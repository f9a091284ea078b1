// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name k7.i_2).
package k7;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) { super(arity, completion); }
}

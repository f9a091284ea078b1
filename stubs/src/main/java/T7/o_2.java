// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt (R8 name T7.o_2; m = intercepted).
package T7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class o_2 {
    private o_2() {}

    public static <T> Continuation<T> m(Continuation<T> continuation) { return IntrinsicsKt.intercepted(continuation); }
}

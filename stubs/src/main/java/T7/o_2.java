// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt (R8 name T7.o_2; m = intercepted). The one caller
// declares its continuation under another type, so m takes it as Object.
package T7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class o_2 {
    private o_2() {}

    @SuppressWarnings("unchecked")
    public static Continuation<Object> m(Object continuation) { return IntrinsicsKt.intercepted((Continuation<Object>) continuation); }
}

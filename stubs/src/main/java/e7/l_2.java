// Stands for kotlin.ResultKt (R8 name e7.l_2; a = createFailure, b = throwOnFailure).
package e7;

import kotlin.ResultKt;

public final class l_2 {
    private l_2() {}

    public static Object a(Throwable exception) { return ResultKt.createFailure(exception); }

    public static void b(Object result) { ResultKt.throwOnFailure(result); }
}

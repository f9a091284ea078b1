// Stands for kotlinx.coroutines.BuildersKt (R8 name C7.E_2; e = launch$default, g = runBlocking$default).
package C7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class E_2 {
    private E_2() {}

    public static Job e(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch$default(scope, context, start, block, mask, null);
    }

    public static Object g(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking$default(null, block, 1, null);
    }
}

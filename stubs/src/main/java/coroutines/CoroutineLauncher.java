// Stands for kotlinx.coroutines.BuildersKt (renamed; launch = launch$default); buildFlow stands for
// kotlinx.coroutines.flow.FlowKt.channelFlow run in the given context.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch$default(scope, context, start, block, mask, null);
    }

    public static Flow buildFlow(CoroutineContext context, Function2 block) {
        return FlowKt.flowOn(FlowKt.channelFlow(block), context);
    }
}

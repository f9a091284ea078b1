// Part of the stand-in o0.D_2: calls androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle at STARTED.
package o0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

final class RepeatOnStarted {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object call(LifecycleOwner owner, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED, block, continuation);
    }
}

// Stands for kotlinx.coroutines.Dispatchers (R8 name C7.N; b = IO).
package C7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class N {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private N() {}
}

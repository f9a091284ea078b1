// Stands for kotlin.collections.CollectionsKt (R8 name f7.i_2; I = getLastIndex, J = listOf).
package f7;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {}

    public static int I(List<?> list) { return CollectionsKt.getLastIndex(list); }

    public static <T> List<T> J(T[] elements) { return CollectionsKt.listOf(elements); }
}

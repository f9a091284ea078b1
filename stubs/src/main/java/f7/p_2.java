// Stands for kotlin.collections.CollectionsKt (R8 name f7.p_2; X = last).
package f7;

import java.util.List;

public final class p_2 {
    private p_2() {}

    public static <T> T X(List<? extends T> list) { return kotlin.collections.CollectionsKt.last(list); }
}

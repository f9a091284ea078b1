// Stands for kotlin.collections.CollectionsKt (R8 name f7.j_2; N = collectionSizeOrDefault).
package f7;

public final class j_2 {
    private j_2() {}

    public static int N(Iterable<?> iterable, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}

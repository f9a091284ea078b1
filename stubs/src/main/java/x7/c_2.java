// Stands for kotlin.ranges.IntRange (R8 name x7.c_2; r = first, s = last). IntRange is final, so this
// holds one and forwards to it.
package x7;

import kotlin.ranges.IntRange;

public final class c_2 {
    public final int r;
    public final int s;
    private final IntRange range;

    public c_2(int first, int last) {
        range = new IntRange(first, last);
        r = range.getFirst();
        s = range.getLast();
    }

    public boolean isEmpty() { return range.isEmpty(); }

    @Override
    public String toString() { return range.toString(); }
}

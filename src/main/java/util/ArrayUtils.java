/*
 * Binary searches over the first size elements of sorted int or long arrays. A match returns its
 * index; otherwise the result is the bitwise complement of the insertion point, which is always
 * negative.
 */
package util;

import s7.j_2;

public final class ArrayUtils {

    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Argument order is size, key, array, unlike binarySearchLongs, which takes array, size, key.
     * With duplicates, any matching index may be returned.
     */
    public static final int binarySearchInts(int size, int n, int[] array) {
        j_2.f("array", array);
        int lower = 0;
        int upper = size - 1;

        while (lower <= upper) {
            // Addition binds before the unsigned shift, so this is (lower + upper) >>> 1, which
            // stays correct even if the sum overflows int.
            int middle = lower + upper >>> 1;
            int middleVal = array[middle];
            if (middleVal < n) {
                lower = middle + 1;
            } else {
                if (middleVal <= n) {
                    return middle;
                }
                upper = middle - 1;
            }
        }
        // Example: searching 4 in {1, 3, 5} with size 3 ends with lower = 2 and returns ~2 = -3.
        // With size 0 the loop never runs and the result is -1.
        return ~lower;
    }

    /**
     * Same algorithm for long keys; only the element type and parameter order differ.
     */
    public static final int binarySearchLongs(long[] array, int size, long n) {
        j_2.f("array", array);
        int lower = 0;
        int upper = size - 1;

        while (lower <= upper) {
            int middle = lower + upper >>> 1;
            long middleVal = array[middle];
            if (middleVal < n) {
                lower = middle + 1;
            } else {
                if (middleVal <= n) {
                    return middle;
                }
                upper = middle - 1;
            }
        }
        return ~lower;
    }
}

/*
 * Context and random-number helpers. findApplication walks a context's wrapper chain to the
 * Application. nextIntInRange picks an int from the bounds of an x7.c_2 range and adjusts the
 * arguments at the edges of the int range.
 */
package util;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import s7.j_2;

public final class AppUtils {

    public static final int ZERO = 0;

    /**
     * Walks getBaseContext links through each ContextWrapper and returns the first Application
     * found. It throws IllegalStateException when the chain ends without one.
     */
    public static Application findApplication(Context context) {
        // If it's already an Application, return it
        if (context instanceof Application) {
            return (Application) context;
        }

        // Otherwise, walk up the context chain
        Context current = context;
        // The loop stops at the first base context that is not a wrapper.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();

            if (current instanceof Application) {
                return (Application) current;
            }
        }

        // Could not find Application
        throw new IllegalStateException(
                "Could not find an Application in the given context: " + context
        );
    }

    public static final int nextIntInRange(v7.c_2.a_2 r, x7.c_2 range) {
        j_2.f("<this>", r);
        // An empty range is rejected before its bounds are read.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        } else {
            int origin = range.r;
            int bound = range.s;

            if (bound < Integer.MAX_VALUE) {
                // Bound below Integer.MAX_VALUE: range.s is passed as bound + 1; e.g. 3..5 becomes
                // c(3, 6).
                return v7.c_2.s.c(origin, bound + 1);
            } else if (origin > Integer.MIN_VALUE) {
                // Bound at Integer.MAX_VALUE, where bound + 1 would overflow: the call is shifted
                // down by one and 1 is added back; e.g. 10..MAX becomes c(9, MAX) + 1.
                return v7.c_2.s.c(origin - 1, bound) + 1;
            } else {
                // Both ends at the int limits, so every int is in range and b is called instead.
                return v7.c_2.s.b();
            }
        }
    }
}

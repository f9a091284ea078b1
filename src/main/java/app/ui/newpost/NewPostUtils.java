/*
 * Static helpers for touch, text input, comparison, ranges, exceptions and arrays, plus
 * implementations of e2.a_2 and n8.a_2. The instance methods return the current time and a fixed
 * p8.b_2.s for any name. None of the static helpers keep state.
 */
package app.ui.newpost;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.WithHint;

import s7.j_2;

import com.google.android.material.shape.ShapePath;

public class NewPostUtils implements e2.a_2, n8.a_2 {
    /**
     * All six constants are 0; ZERO_S serves as the first pointer index in midPoint.
     */
    public static final int ZERO_S = 0;
    public static final int ZERO_R = 0;
    public static final int ZERO_W = 0;
    public static final int ZERO_U = 0;
    public static final int ZERO_V = 0;
    public static final int ZERO_T = 0;

    public static void midPoint(PointF point, MotionEvent event) {
        // Acts only with exactly two pointers; for any other count the point is left unchanged.
        if (!(event.getPointerCount() != 2)) {
            float x = event.getX(ZERO_S);
            // x and y hold the X of pointers 0 and 1, and x1 and y1 their Y, so the result
            // averages X and Y. Example: (0,0) and (10,4) give (5,2).
            float y = event.getX(1);
            float x1 = event.getY(ZERO_S);
            float y1 = event.getY(1);
            point.set((x + y) / 2.0F, (y1 + x1) / 2.0F);
        }
    }

    public static void setHintFromParent(EditorInfo outAttrs, InputConnection inputConnection, TextView view) {
        // Runs only with a live connection and no hint already set. It walks up the ancestors
        // while they are Views and takes the first WithHint's hint; if none is found, hintText
        // stays null.
        if (!(inputConnection == null || outAttrs.hintText != null)) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) parent).getHint();
                    return;
                } else {
                    parent = parent.getParent();
                }
            }
        }
    }

    public static int compareNullable(@Nullable Comparable comparable, @Nullable Comparable comparable2) {
        // The identity check runs first, so two nulls compare as 0, and null sorts before any
        // non-null value.
        return comparable == comparable2 ? 0 : comparable == null ? -1 : comparable2 == null ? 1 : comparable.compareTo(comparable2);
    }

    /**
     * Returns the last element reached when stepping from {@code i} towards
     * {@code i2} by {@code i3}.
     */
    public static final int getProgressionLast(int i, int i2, int i3) {
        // Each modulo is shifted into 0..step-1 because Java remainders can be negative. Example:
        // (0, 10, 3) gives endMod 1, startMod 0, diff 1, so the result is 9. A start not below the
        // end returns i2 unchanged.
        if (i3 > 0) {
            if (i < i2) {
                int endMod = i2 % i3;
                if (endMod < 0) {
                    endMod += i3;
                }
                int startMod = i % i3;
                if (startMod < 0) {
                    startMod += i3;
                }
                int diff = (endMod - startMod) % i3;
                if (diff < 0) {
                    diff += i3;
                }
                i2 -= diff;
            }
        } else if (i3 >= 0) {
            // Only a step of zero reaches here, because positive steps were handled above.
            throw new IllegalArgumentException("Step is zero.");
        } else if (i > i2) {
            int step = -i3;
            int startMod = i % step;
            if (startMod < 0) {
                startMod += step;
            }
            int endMod = i2 % step;
            if (endMod < 0) {
                endMod += step;
            }
            int diff = (startMod - endMod) % step;
            if (diff < 0) {
                diff += step;
            }
            i2 += diff;
        }
        return i2;
    }

    public static void addSuppressed(Throwable th, Throwable th2) {
        j_2.f("<this>", th);
        j_2.f("exception", th2);
        // The same throwable is skipped because Throwable.addSuppressed rejects suppressing
        // itself.
        if (th != th2) {
            kotlin.ExceptionsKt.addSuppressed(th, th2);
        }
    }

    public static final java.util.Iterator asList(Object[] objArr) {
        j_2.f("array", objArr);
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(objArr);
    }

    /** The same iterator over the array, for the binding factory's kind 8. */
    public static Object fromArray(Object[] objArr) {
        return asList(objArr);
    }

    /**
     * Returns the one-based value whose zero-based index is {@code i}, or 1 if none matches.
     */
    public static int valueForIndex(int i) {
        // Maps 0 to 1, 1 to 2 and 2 to 3; any other i, such as 5, falls through to 1.
        int[] values = {1, 2, 3};
        for (int k = 0; k < 3; k++) {
            int value = values[k];
            int index = value - 1;
            if (value == 0) {
                throw null;
            }
            if (index == i) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public long b() {
        // Wall-clock time in milliseconds.
        return System.currentTimeMillis();
    }

    @Override
    public n8.b_2 a(String str) {
        // Ignores str and returns the same p8.b_2.s for every name.
        return p8.b_2.s;
    }

    public void e(ShapePath listener, float f, float f2) {
        throw null;
    }
}

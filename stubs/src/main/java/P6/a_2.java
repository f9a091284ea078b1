// Stands for io.reactivex.rxjava3.internal.disposables.DisposableHelper (R8 name P6.a_2) over the scrambled
// Disposable M6.b_2: d = dispose, f = replace, i = setOnce, j = validate.
package P6;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum a_2 implements M6.b_2 {
    DISPOSED;

    @Override
    public void a() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    public static boolean d(AtomicReference<M6.b_2> field) {
        M6.b_2 old = field.getAndSet(DISPOSED);
        if (old == DISPOSED) return false;
        if (old != null) old.a();
        return true;
    }

    public static boolean f(AtomicReference<M6.b_2> field, M6.b_2 d) {
        while (true) {
            M6.b_2 current = field.get();
            if (current == DISPOSED) {
                if (d != null) d.a();
                return false;
            }
            if (field.compareAndSet(current, d)) return true;
        }
    }

    public static boolean i(AtomicReference<M6.b_2> field, M6.b_2 d) {
        Objects.requireNonNull(d, "d is null");
        if (field.compareAndSet(null, d)) return true;
        d.a();
        if (field.get() != DISPOSED) DisposableHelper.reportDisposableSet();
        return false;
    }

    public static boolean j(M6.b_2 current, M6.b_2 next) {
        return DisposableHelper.validate(current, next);
    }
}

// Stands for io.reactivex.rxjava3.internal.disposables.EmptyDisposable (R8 name P6.b_2; i = error).
package P6;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public enum b_2 implements M6.b_2 {
    INSTANCE;

    @Override
    public void a() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    public static void i(Throwable error, L6.b_2 observer) {
        EmptyDisposable.error(error, observer);
    }
}

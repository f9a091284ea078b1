// Stands for io.reactivex.rxjava3.disposables.Disposable (R8 name M6.b_2; a = dispose).
package M6;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends Disposable {
    void a();

    @Override
    default void dispose() {
        a();
    }

    /** The scrambled classes dropped isDisposed (nothing asked it); they answer "not disposed". */
    @Override
    default boolean isDisposed() {
        return false;
    }

    static b_2 of(Disposable d) {
        if (d instanceof b_2) return (b_2) d;
        return new b_2() {
            public void a() { d.dispose(); }
            public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}

// Stands for io.reactivex.rxjava3.core.CompletableSource (R8 name L6.c_2; a = subscribe).
package L6;

import io.reactivex.rxjava3.core.CompletableSource;

public interface c_2 extends CompletableSource {
    default void a(b_2 observer) {
        subscribe(observer);
    }
}

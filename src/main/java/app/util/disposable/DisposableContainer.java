/*
 * Contract for adding, removing, and removing-then-disposing disposables, implemented by
 * CompositeDisposable.
 */
package app.util.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);
    boolean remove(Disposable disposable);
    boolean removeAndDispose(Disposable disposable);
}

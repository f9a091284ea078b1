package app.util.disposable;

/**
 * Each method's boolean reports whether the call took effect.
 */
public interface DisposableContainer {
    boolean add(Disposable disposable);
    boolean remove(Disposable disposable);
    boolean removeAndDispose(Disposable disposable);
}

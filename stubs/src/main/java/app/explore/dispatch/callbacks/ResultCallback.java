// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names ResultCallback (default kind: a pending task's completion source).
package app.explore.dispatch.callbacks;

public abstract class ResultCallback<T> {
    public Pending task;

    public abstract void setResult(T result);

    public interface Pending {
        void setException(Exception e);
    }
}

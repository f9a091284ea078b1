// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names ResponseHolder (default kind: the callable whose value completes the task).
package app.explore.dispatch.holders;

public interface ResponseHolder {
    Object fetch() throws Exception;
}

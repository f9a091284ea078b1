// Stands for kotlinx.coroutines.android.HandlerContext (its handler, private there, as a field).
package app.callbacks;

public abstract class HandlerDispatcher extends BaseDispatchedTask {
    public android.os.Handler handler;
}

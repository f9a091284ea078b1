/*
 * Error callback for one hub invoke: it logs the method name, the message and the throwable, and
 * does not retry.
 */
package app.background;

import android.util.Log;

public final class SendEventErrorCallback<T> implements O6.b_2 {
    public final String methodName;
    public  SendEventErrorCallback(String str) {
        this.methodName = str;
    }
    @Override
    public final void d(Object obj) {
        s7.j_2.f("error", (Throwable)obj);
        String message = ((Throwable) obj).getMessage();
        Log.e("SignalRClient", "Method " + methodName + " failed: " + message, (Throwable) obj);
    }
}

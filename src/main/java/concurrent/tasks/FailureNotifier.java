/*
 * Runnable that, when executed, hands the stored error code to b on the holder's x callback, and
 * does nothing when x is null.
 */
package concurrent.tasks;

public final class FailureNotifier implements Runnable {

    public final I.d_2.a_2 holder;
    public final int               errorCode;

    public FailureNotifier(I.d_2.a_2 callbacks, int errorCode) {
        this.holder = callbacks;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        H.g_2.c_2 callback = holder.x;
        if (callback != null) {
            callback.b(errorCode);
        }
    }
}

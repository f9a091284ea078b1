package app.common;

import android.util.Log;

import com.microsoft.signalr.Action1;

/**
 * Small hub event handlers chosen by kind; 14 logs the hub's "pong" reply to the ping.
 */
public final class StringBuilderUtils implements Action1 {
    public final int kind;

    public StringBuilderUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        Log.d("SignalRClient", "pong: " + value);
    }
}

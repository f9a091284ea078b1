package app.ui;

import app.background.SignalRClient;

/**
 * Background tasks chosen by kind; 11 is the SignalR client's ping, run every 10 s.
 */
public final class BackgroundTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public BackgroundTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        SignalRClient.sendEvent((SignalRClient) target, "ping", new Object[0]);
    }
}

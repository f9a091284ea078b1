/*
 * Runnable that passes the enabled flag to the SnapService.StateListener held as the value of a
 * map entry. A value of any other type fails with ClassCastException when it runs.
 */
package app.background;

import com.torletor.yedegar.service.SnapService;

import java.util.Map;

public final class SnapListenerNotifier implements Runnable {
    public final Map.Entry entry;
    public final boolean enabled;

    /**
     * The entry is kept by reference, so its value is read when run executes, not when the
     * runnable is built.
     */
    public SnapListenerNotifier(Map.Entry entry, boolean enabled) {
        this.entry = entry;
        this.enabled = enabled;
    }
    @Override
    public final void run() {
        boolean running = SnapService.isRunning;
        ((SnapService.StateListener) entry.getValue()).onStateChanged(enabled);
    }
}

// Compile-only stand-in for a library internal that the decompiled app.explore.dispatch.CallbackRunnable names scheduling.ScheduledTask (kind 2: the task that persists the holder's value).
package app.explore.dispatch.scheduling;

public class ScheduledTask implements Runnable {
    public ScheduledTask(Object holder, int kind) {
    }

    @Override
    public void run() {
    }
}

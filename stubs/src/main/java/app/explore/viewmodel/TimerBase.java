// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names TimerBase (a rescheduling tick: onTick runs when due).
package app.explore.viewmodel;

public abstract class TimerBase {
    public final TimerCallback callback;

    public TimerBase(TimerCallback callback) {
        this.callback = callback;
    }

    public abstract void onTick();

    public void cancel() {
    }

    public void schedule(long delayMs) {
    }
}

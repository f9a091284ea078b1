/*
 * A timer tick that records engagement for its ScreenTimeTracker and then updates the usage
 * tracker, both against the same elapsed-realtime clock.
 */
package app.explore.viewmodel;

import android.os.SystemClock;

public final class EngagementTimerTask extends TimerBase {
    public final ScreenTimeTracker owner;

    public EngagementTimerTask(ScreenTimeTracker owner, TimerCallback timerCallback) {
        super(timerCallback);
        this.owner = owner;
    }

    @Override
    public final void onTick() {
        ScreenTimeTracker tracker = this.owner;
        tracker.owner.checkOnWorkerThread();
        component.BaseComponent session = tracker.owner;
        ((AppContext) session.app).clock.getClass();
        // The call is neither forced nor skipped, so trackScreenTime drops a tick that comes under
        // 1000 ms after the last start; a recorded tick reschedules this timer.
        tracker.trackScreenTime(false, false, SystemClock.elapsedRealtime());
        AppContext app = (AppContext) session.app;
        UsageTracker usageTracker = app.usageTracker;
        AppContext.checkPresent(usageTracker);
        app.clock.getClass();
        usageTracker.update(SystemClock.elapsedRealtime());
    }
}

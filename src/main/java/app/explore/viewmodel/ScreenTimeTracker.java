/*
 * Measures foreground engagement time between calls and logs it as an _e event with an _et
 * duration. After each recorded interval it restarts its EngagementTimerTask, so the ticks keep
 * reporting time.
 */
package app.explore.viewmodel;

import android.os.Bundle;
import android.os.SystemClock;

public final class ScreenTimeTracker {
    public final EngagementTimerTask timerTask;
    public final SessionManager owner;
    public long startTimeMs;
    public long lastTimeMs;


    public ScreenTimeTracker(SessionManager owner) {
        this.owner = owner;
        this.timerTask = new EngagementTimerTask(this, (AppContext) owner.app);
        ((AppContext) owner.app).clock.getClass();
        // Both marks start at construction time, so the first interval counts from here.
        lastTimeMs = startTimeMs = SystemClock.elapsedRealtime();

    }


    public final boolean trackScreenTime(boolean force, boolean skipAutoEvent, long nowMs) {
        SessionManager session = owner;
        session.checkOnWorkerThread();
        session.ensureInitialized();
        AppContext ctx = (AppContext) session.app;
        if (ctx.isMeasurementEnabled()) {
            // The wall-clock engagement time is stored even when the call is then rejected as too
            // short.
            AppPrefs prefs = session.prefs();
            ctx.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            prefs.lastEngagementTime.set(currentTimeMillis);
        }

        long elapsedMillis = nowMs - startTimeMs;

        // For example, a start of 1000 and a now of 1500 give 500 ms; this is dropped unless
        // forced, and start and last stay unchanged.
        if (!force && elapsedMillis < 1000L) {
            session.logger().debug.log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsedMillis));
            return false;
        }

        if (!skipAutoEvent) {
            // The reported duration runs from lastTimeMs, which skipped calls do not advance. With
            // last at 1000, a skipped call at 3000, and then a now of 4500, the result is 1500 ms
            // for the threshold but an _et of 3500.
            elapsedMillis = nowMs - lastTimeMs;
            lastTimeMs = nowMs;
        }
        session.logger().debug.log("Recording user engagement, ms", Long.valueOf(elapsedMillis));

        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsedMillis);

        boolean isMainProcess = !ctx.config.isSecondaryProcess();
        EventFactory.addParams(session.configManager().getCurrentState(isMainProcess), bundle, true);

        if (!skipAutoEvent) {
            session.uploadContext().logEvent("auto", "_e", bundle);
        }
        startTimeMs = nowMs;
        EngagementTimerTask timerTask = this.timerTask;
        // Cancelling before scheduling restarts the countdown, so the next tick comes one full
        // interval after this recording.
        timerTask.cancel();
        timerTask.schedule(FeatureFlags.ENGAGEMENT_INTERVAL.get(null).longValue());
        return true;
    }
}

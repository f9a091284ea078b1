/*
 * Clears analytics state on the worker thread in one ordered pass. It stops and rewinds the
 * engagement clock, resets app info and stored preferences, wipes the local store and posts an
 * upload-side reset, then cancels the session timer. The reset time given at construction is
 * written to preferences. The measurement-enabled flag, read midway, decides both the stored
 * disabled setting and the owner's collectionDisabled field.
 */
package app.explore.viewmodel;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsResetTask implements Runnable {
    public final long          resetTime;
    public final UploadContext owner;

    public AnalyticsResetTask(UploadContext context, long resetTime) {
        this.resetTime = resetTime;
        this.owner = context;
    }

    @Override
    public final void run() {
        UploadContext owner = this.owner;
        owner.checkOnWorkerThread();
        owner.ensureInitialized();
        owner.logger().info.log("Resetting analytics data (FE)");
        SessionManager session = owner.sessionManager();
        session.checkOnWorkerThread();
        ScreenTimeTracker tracker = session.screenTimeTracker;
        // Cancelling stops the periodic engagement ticks, and nothing in this task reschedules
        // them, so the next tick waits for a later trackScreenTime call.
        tracker.timerTask.cancel();
        component.BaseComponent trackerOwner = tracker.owner;
        if (((AppContext) trackerOwner.app).config.isEnabled(null, FeatureFlags.RESET_ENGAGEMENT_CLOCK)) {
            ((AppContext) trackerOwner.app).clock.getClass();
            tracker.startTimeMs = SystemClock.elapsedRealtime();
        } else {
            tracker.startTimeMs = 0L;
        }
        // Setting last equal to start means the next engagement is measured from this reset point;
        // for example, a start of 5000 gives an _et of 1500 at 6500.
        tracker.lastTimeMs = tracker.startTimeMs;
        AppContext app = (AppContext) owner.app;
        app.appInfo().reset();
        boolean enabled = app.isMeasurementEnabled();
        AppPrefs prefs = owner.prefs();
        prefs.resetTime.set(this.resetTime);
        if (!TextUtils.isEmpty(prefs.prefs().cachedId.get())) {
            prefs.cachedId.set(null);
        }
        prefs.lastEngagementTime.set(0L);
        prefs.storedTime.set(0L);
        Boolean deactivated = ((AppContext) prefs.app).config.getBoolean("firebase_analytics_collection_deactivated");
        // A null flag counts as not deactivated, so only an explicit true leaves the stored
        // disabled setting untouched.
        if (deactivated == null || !deactivated) {
            prefs.setDisabled(!enabled);
        }
        prefs.storedValue.set(null);
        prefs.storedCount.set(0L);
        prefs.storedData.set(null);
        UploadDao uploadDao = app.uploadDao();
        uploadDao.checkOnWorkerThread();
        uploadDao.ensureInitialized();
        // The query is built before the local store is cleared, and it is handed to the posted
        // task.
        DaoQuery query = uploadDao.buildQuery(false);
        ((AppContext) uploadDao.app).localStore().clear();
        uploadDao.runOnService(new UploadDaoTask(uploadDao, query, 0));
        owner.sessionManager().sessionTimer.cancel();
        owner.collectionDisabled = !enabled;
        app.uploadDao().query(new AtomicReference<>());
    }
}

/*
 * Runs a foreground service that takes location fixes, sends each one over SignalR, and adds
 * walked distance toward a 1609 m goal that grants 116 points. onCreate sets up the channel and
 * the ongoing notification. It then restores the saved distance and baseline coordinates from
 * AppSettingDatastore on the main dispatcher before LocationTracker starts updates.
 * processLocation ignores fixes until that restore sets isStateRestored. Notification actions flip
 * the static isTracking flag: stop saves state and shows a resume notification, and resume
 * restores state again and replays the tracker's last fix. Two timers run tick and watchdog tasks
 * until onDestroy or onTaskRemoved cancels them.
 */
package com.torletor.yedegar.service

import app.background.HiltLocationService
import app.background.LocationTickTask
import app.background.LocationWatchdogTask
import app.background.SignalRClient
import repository.ProfileRepository
import app.map.LocationTracker
import app.ui.PlatformHelper
import app.ui.binding.Analytics
import app.util.servicePendingIntent
import com.torletor.yedegar.R
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.data.local.datastore.UserInfoDatastore
import com.torletor.yedegar.data.remote.dto.signalr.RemovePointFromMap
import com.torletor.yedegar.ui.view.home.HomeActivity
import androidx.core.app.NotificationCompat
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Timer

class LocationService : HiltLocationService() {
    @Inject
    lateinit var notificationManager: NotificationManager


    @Inject
    lateinit var locationHelper: LocationTracker


    @Inject
    lateinit var signalRClient: SignalRClient

    @Inject
    lateinit var appSettingDatastore: AppSettingDatastore

    @Inject
    lateinit var userInfoDatastore: UserInfoDatastore

    @Inject
    lateinit var profileRepository:ProfileRepository;

    /**
     * Baseline for the next segment; it is replaced by a copy of every fix processed after the
     * first, whether or not its distance was accepted.
     */
    private var lastLocation: Location? = null
    /**
     * While true, the next accepted fix only becomes the baseline and adds no distance.
     */
    private var isFirstLocation = true
    /**
     * Distance collected toward the reward; it is reset to 0 when a reward is granted and
     * persisted after each change.
     */
    private var distanceMeters = 0f
    private var lastRewardTimestamp = 0L
    /**
     * 5 × 60 × 1000 = 300000 ms, the minimum gap between two rewards.
     */
    private val rewardCooldownMs = 5 * 60 * 1000L
    /**
     * A single jump larger than this is counted as only 50 m, so a 72 m gap between fixes adds 50
     * m.
     */
    private val maxSegmentDistance = 50f // مثلاً حداکثر 50 متر در هر شیفت مجاز
    /**
     * Set to the current time on each fix that passes the tracking and restore check in
     * processLocation.
     */
    @JvmField var lastUpdateTime = System.currentTimeMillis()
    @JvmField val minUpdateIntervalMs = 2000L
    /**
     * Instance flag; restoreState reads the datastore only while it is false, and stop, destroy
     * and task removal clear it so the next start reloads.
     */
    var isStateRestored = false
    private var locationTimer: Timer? = null
    private var notificationTimer: Timer? = null




    /**
     * The flags here are static, so every piece of code that reads them sees the state of the last
     * service instance that changed them.
     */
    companion object {
        private const val NotificationID = 1477
        private const val LOCATION_ACTION_STOP = "stop_memorial_service"
        private const val LOCATION_ACTION_RESUME = "resume_memorial_service"

        @JvmField var isTracking = false
        @JvmField var isServiceAlive = false
        /** Home's names: the service is up; it keeps tracking while Home is in the background. */
        val isRunning get() = isServiceAlive
        val isTrackingInBackground get() = isTracking
        /**
         * Reads each saved value once with first(), so it suspends until the datastore emits. It
         * must finish before processLocation accepts fixes.
         */
        @JvmStatic suspend fun restoreState(service: LocationService) {
            if (service.isStateRestored) {
            Analytics.track("LS -> State already restored, skipping")
                return
            }

            Analytics.track("LS -> Starting state restoration...")

            // Restore distance
            val savedDistance = service.appSettingDatastore.accumulatedDistance.first()
            service.distanceMeters = savedDistance
            service.lastRewardTimestamp = service.appSettingDatastore.lastRewardTimestamp.first()
            val savedLat = service.appSettingDatastore.lastRewardLatitude.first()
            val savedLon = service.appSettingDatastore.lastRewardLongitude.first()

            // A zero latitude or longitude is treated as "no saved baseline". The first fix after
            // restore then only sets the baseline.
            if (savedLat == 0.0 || savedLon == 0.0) {
                service.isFirstLocation = true
            } else {
                // The restored Location carries only coordinates and no speed or time, which is
                // enough for distanceTo in processLocation.
                service.lastLocation = Location("restored").apply {
                    latitude = savedLat
                    longitude = savedLon
                }
                service.isFirstLocation = false
            }

            service.isStateRestored = true
            Analytics.track("LS -> Restored distance: ${service.distanceMeters}, isFirstLocation: ${service.isFirstLocation}")
        }

    }

    /**
     * true builds the tracking notification with progress and a stop action, and false builds a
     * plain "Waiting to resume" notification with a resume action. Both use the same id, so each
     * call replaces the other. Each call also re-promotes the service to the foreground, through
     * PlatformHelper on Q and later or startForeground before Q.
     */
    private fun updateForegroundNotification(mode: Boolean) {
        if (mode) {
            val expandedView = RemoteViews(packageName, R.layout.notification_normal_layout)
            val collapsedView = RemoteViews(packageName, R.layout.notification_disabled_layout)
            val stopIntent = servicePendingIntent(this, LOCATION_ACTION_STOP)
            collapsedView.setOnClickPendingIntent(R.id.resume, stopIntent)

            // Progress is a percent of 1609 m, capped at 100. For example 804.5 m gives 50 and
            // 2000 m gives 124, which is capped to 100.
            val progress = (distanceMeters / 1609f * 100).toInt().coerceAtMost(100)
            collapsedView.setProgressBar(R.id.progress, 100, progress, false)
            collapsedView.setTextViewText(R.id.tv, "Distance: ${"%,.0f".format(distanceMeters)} m of 1,609 m (" + progress + "%) \uD83E\uDE99")

            val notification = NotificationCompat.Builder(this, "memorial_service_notification")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(false)
                .setSmallIcon(R.drawable.notification_icon)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setCustomBigContentView(collapsedView)
                .setCustomContentView(expandedView)
                .build()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PlatformHelper.startForegroundNotification(this, notification)
            } else {
                startForeground(NotificationID, notification)
            }

            // Posts the same notification again under the same id so the shade shows it even if it
            // was dismissed earlier.
            notificationManager.notify(NotificationID, notification)
        } else {
            val builder = NotificationCompat.Builder(this, "memorial_service_notification")
                .setContentTitle("Memorial Location Service")
                .setContentText("Waiting to resume...")
                .addAction(NotificationCompat.Action.Builder(2131230875, "Resume",
                    servicePendingIntent(this, LOCATION_ACTION_RESUME)).build())
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(false)
                .setSmallIcon(R.drawable.notification_icon)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PlatformHelper.startForegroundNotification(this, builder.build())
            } else {
                startForeground(NotificationID, builder.build())
            }

            notificationManager.notify(NotificationID, builder.build())
        }
    }

    /**
     * Runs on every processed fix. If no active notification has this service's id and tracking is
     * on, it rebuilds the tracking notification and then the progress text.
     */
    fun ensureNotificationVisible() {
        try {
            val notificationManager = this.notificationManager
            // Reading active notifications can throw; the catch below then rebuilds the
            // notification whenever tracking is on, without knowing whether it was present.
            val activeNotifications = notificationManager.activeNotifications

            // چک کن که نوتیفیکیشن ما موجود هست یا نه
            var found = false
            for (notification in activeNotifications) {
                if (notification.id == NotificationID) {
                    found = true
                    break
                }
            }
            if (!found && isTracking) {
              Analytics.track("LS -> Notification missing, recreating...")
                updateForegroundNotification(true)
                updateDistanceProgressInNotification(distanceMeters, isReward = false)
            }
        }catch (ex:Exception){
            Analytics.track("LS -> Error checking notifications: ${ex.message}")
            if (isTracking) {
                updateForegroundNotification(true)
                updateDistanceProgressInNotification(distanceMeters, isReward = false)
            }
        }

    }

    /**
     * Writes happen in a new coroutine on the default dispatcher, so the caller does not wait, and
     * the values are read when the coroutine runs. When lastLocation is null the stored
     * coordinates keep their previous values.
     */
    private fun saveDistanceState() {
        CoroutineScope(Dispatchers.Default).launch {
            appSettingDatastore.setAccumulatedDistance(distanceMeters)
            appSettingDatastore.setLastRewardTimestamp(lastRewardTimestamp)
            lastLocation?.let {
                appSettingDatastore.setLastRewardLatitude(it.latitude)
                appSettingDatastore.setLastRewardLongitude(it.longitude)
            }
        }
    }

    /**
     * Only re-posts the notification under the shared id and never calls startForeground. It
     * assumes updateForegroundNotification already ran. isReward replaces the progress text with
     * the reward message, and the bar still shows the given distance, which is 0 right after a
     * reward.
     */
    private fun updateDistanceProgressInNotification(
        distance: Float,
        isReward: Boolean
    ) {
        val progress = (distance / 1609f * 100).toInt().coerceAtMost(100)
        Log.d("SimpleRatingBar", "updateDistanceProgressInNotification: ${progress}")
        val title = "Memorial Location Service"
        val distanceFormatted = String.format("%,.0f", distance)
        // The text 116 matches the number of points added in processLocation.
        val msg = if (isReward) "\uD83C\uDFC5 Congrats! +116 coins!"
        else "Distance: ${distanceFormatted} m of 1,609 m ($progress%) \uD83E\uDE99"


        val expandedView = RemoteViews(packageName, R.layout.notification_normal_layout)
        expandedView.setTextViewText(R.id.tv, msg)
        val collapsedView = RemoteViews(packageName, R.layout.notification_disabled_layout)
        collapsedView.setProgressBar(R.id.progress, 100, progress, false)
        collapsedView.setTextViewText(R.id.tv, msg)
        val stopIntent = servicePendingIntent(this, LOCATION_ACTION_STOP)
        collapsedView.setOnClickPendingIntent(R.id.resume, stopIntent)

        val builder = NotificationCompat.Builder(this, "memorial_service_notification")
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setAutoCancel(false)
            .setSmallIcon(R.drawable.notification_icon) // مطمئن شوید این آیکون معتبر است
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .setContentTitle(title)
            .setContentText(msg)
            .setCustomContentView(expandedView)
            .setCustomBigContentView(collapsedView)


        notificationManager.notify(NotificationID, builder.build())
    }


    /**
     * The tracking flags are set before the notification and restore work so the restore coroutine
     * starts location updates. The notification is posted at once, before the suspending restore
     * completes.
     */
    override fun onCreate() {
        super.onCreate()
        Analytics.track("LS -> onCreate")
        // Gives the tracker a reference back to this service; onStartCommand later reads
        // signalRClient through that reference.
        locationHelper.service = this
        isServiceAlive = true
        isTracking = true

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel (Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           Analytics.track("LS -> create channel")
            val channel =  NotificationChannel(
                "memorial_service_notification",
                "Memorial Location Service",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setSound(null, null)              // جلوگیری از صدا
                enableVibration(false)            // جلوگیری از ویبره
            }
            notificationManager.createNotificationChannel(channel)
        }

        updateForegroundNotification(true)
        // Restore runs before updates start, so fixes never race the loading of distance and
        // baseline.
        CoroutineScope(Dispatchers.Main).launch {
            restoreState(this@LocationService)
            if (isTracking) locationHelper.startLocationUpdates()
            updateDistanceProgressInNotification(distanceMeters, false)
             }

        // Any earlier timer is cancelled before a new one is made, so a repeated onCreate does not
        // leave two schedules running.
        locationTimer?.cancel()
        locationTimer = null
        // First run after 10 s, then every 15 s.
        locationTimer = Timer().apply {
            scheduleAtFixedRate(LocationTickTask(this@LocationService), 10000L, 15000L)
        }

        notificationTimer?.cancel()
        notificationTimer = null
        // First run after 5 s, then every 3 s.
        notificationTimer = Timer().apply {
            scheduleAtFixedRate(LocationWatchdogTask(this@LocationService), 5000L, 3000L)
        }
    }

    /**
     * Each fix is sent to the socket first, then filtered for distance. Example: speed 2 m/s × 3.6
     * = 7.2 km/h passes the walking check, and a raw gap of 12 m is added in full.
     */
    fun processLocation(location: Location) {
        // Drops fixes while paused or while restoreState has not finished, so no distance is added
        // to an unloaded total.
        if (!isTracking || !isStateRestored) return
        lastUpdateTime = System.currentTimeMillis()
        ensureNotificationVisible()
        Analytics.track("HOME::send location update to socket")
        signalRClient.sendPoint(location.latitude, location.longitude)

        // Location.speed is in metres per second, and 3.6 converts it to km/h.
        val speedKmh = location.speed * 3.6f
        val currentTime = System.currentTimeMillis()

        // At 20 km/h or more the movement does not count, for example 6 m/s is 21.6 km/h.
        if (speedKmh < 20f) {
            if (isFirstLocation) {
                lastLocation = Location(location)
                isFirstLocation = false
                // The reward cooldown starts at the first fix, so a reward cannot come sooner than
                // 5 minutes after tracking begins without a saved baseline.
                lastRewardTimestamp = currentTime
                updateDistanceProgressInNotification(distanceMeters, false)
            } else {
                lastLocation?.let { last ->
                    val rawDistance = last.distanceTo(location)
                   // Movement counts when the speed is over 1 km/h, or over 0.5 km/h with more
                   // than 2 m moved. For example, 0.8 km/h with 3 m counts, and 0.8 km/h with 1.5
                   // m does not.
                   Analytics.track("LS -> Distance: $rawDistance, Speed: $speedKmh km/h")

                    // فقط وقتی سرعت معقول باشه حرکت محاسبه میشه
                    val shouldAddDistance = speedKmh < 20f &&
                            (speedKmh > 1f || (speedKmh > 0.5f && rawDistance > 2f)) // برای سرعت‌های کم هم اجازه بده

                    // The 0.5 m minimum applies at any speed, so 3 km/h with 0.4 m is still
                    // rejected.
                    if (shouldAddDistance && rawDistance > 0.5) { // حداقل 0.5 متر فاصله کافی هست

                        val added = rawDistance.coerceAtMost(maxSegmentDistance)
                        distanceMeters += added

                       Analytics.track("LS -> Added distance: $added, Total: $distanceMeters")
                        saveDistanceState()

                        // Reward check at 1609.34 m. When the 5-minute gap has passed, a reward is
                        // granted; otherwise distance keeps growing past the goal while progress
                        // stays at 100 until a later accepted fix arrives after the gap.
                        if (distanceMeters >= 1609.34f) {
                            if (currentTime - lastRewardTimestamp >= rewardCooldownMs) {
                                // Reads the current points, stores points + 116 locally and sends
                                // the same total to the repository. The flow is collected with an
                                // empty body so the update runs.
                                CoroutineScope(Dispatchers.Default).launch {
                                    val prevPoint = userInfoDatastore.points.first()
                                    userInfoDatastore.setPoints(prevPoint+116)
                                    profileRepository.updatePoints(prevPoint+116).collect{}
                                }
                                // The reset and timestamp happen at once, without waiting for the
                                // points write, and are then persisted.
                                distanceMeters = 0f
                                updateDistanceProgressInNotification(distanceMeters, true)
                                lastRewardTimestamp = currentTime
                                saveDistanceState()
                            } else {
                                // ❗️ در دوره کاستن جایزه، نوتیفیکیشن را حتماً بروزرسانی کن
                                updateDistanceProgressInNotification(distanceMeters, false)
                            }
                        } else {
                            // 🔄 مسافت کافی نیست — ولی نوتیفیکیشن را بروزرسانی کن
                            updateDistanceProgressInNotification(distanceMeters, false)
                        }
                    } else {
                       // The reasons are checked in order, so the first match wins. For example, 5
                       // km/h with 0.3 m reports "distance too small". 0.8 km/h with 1.5 m reports
                       // the low-speed reason.
                       Analytics.track("LS -> Distance rejected: distance=$rawDistance, speed=$speedKmh, reason=" +
                                when {
                                    speedKmh <= 0.5 -> "speed too low ($speedKmh km/h)"
                                    speedKmh > 20 -> "speed too high ($speedKmh km/h)"
                                    rawDistance <= 0.5 -> "distance too small ($rawDistance m)"
                                    speedKmh <= 1.0 && rawDistance <= 2.0 -> "low speed ($speedKmh km/h) with small distance ($rawDistance m)"
                                    else -> "unknown reason"
                                })
                    }

                    // The baseline moves even after a rejection, so rejected movement is never
                    // counted later.
                    lastLocation = Location(location)
                }
            }
        } else {
            // سرعت بیش از حد – فقط مکان جدید ذخیره شه
            lastLocation = Location(location)
            // Only the baseline moves, so a fast stretch adds nothing and the next slow fix
            // measures from here.
            updateDistanceProgressInNotification(distanceMeters, false)
        }
    }

    /**
     * Started-only service; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Clears the static flags and stops both timers and location updates before the base teardown.
     */
    override fun onDestroy() {
        isTracking = false
        isServiceAlive = false
        isStateRestored = false
        locationTimer?.cancel()
        locationTimer = null
        notificationTimer?.cancel()
        notificationTimer = null
        locationHelper.stopLocationUpdates()
        Analytics.track("LS -> onDestroy")
        super.onDestroy()
    }

    /**
     * Both actions come from the notification's pending intents. An intent with any other action,
     * or a null intent from a sticky restart, changes nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                // Pauses tracking but keeps the service in the foreground with a resume
                // notification.
                LOCATION_ACTION_STOP -> {
                    Analytics.track("LS -> stop the service from notification.")
                    isTracking = false
                    saveDistanceState()
                    // Cleared so that resume reloads the just-saved distance from the datastore.
                    isStateRestored = false
                    // Updates keep running while the home screen is in front.
                    if (!HomeActivity.isResumed) {
                       Analytics.track("LS -> app is not in homeScreen, remove location callback")
                        locationHelper.stopLocationUpdates()
                    }
                    // Uses the tracker's last fix and the service reference it holds to ask the
                    // server to remove that point.
                    locationHelper.lastLocation?.let { lastKnown ->
                        locationHelper.service?.let { trackedService ->
                            val client = trackedService.signalRClient
                            val latitude = lastKnown.latitude
                            val longitude = lastKnown.longitude
                            Log.d("SignalRClient", "sendRemovePointFromMap: $latitude,$longitude", null)
                            client.send("removeLocationFromMap", RemovePointFromMap(latitude, longitude))
                        }
                    }
                   Analytics.track("LS -> create resume notification.")
                    updateForegroundNotification(false)
                }
                // Tracking is set before the restore coroutine so it starts updates. The last
                // known fix is replayed at once, and when no saved baseline exists it becomes the
                // new baseline.
                LOCATION_ACTION_RESUME -> {
                   Analytics.track("LS -> resume the service from notification.")
                    isTracking = true
                   Analytics.track("LS -> set location callback.")
                    updateForegroundNotification(true)
                    CoroutineScope(Dispatchers.Main).launch {
                        restoreState(this@LocationService)
                        if (isTracking) locationHelper.startLocationUpdates()
                        locationHelper.lastLocation?.let {
                            processLocation(it)
                        }
                        updateDistanceProgressInNotification(distanceMeters, false)

                    }
                }
            }
        }
        // Asks the system to restart the service after it is killed; the restart intent can be
        // null, which the let above skips.
        return START_STICKY
    }

    /**
     * Does the same teardown as onDestroy when the app's task is swiped away, then stops the
     * service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        isTracking = false
        isServiceAlive = false
        isStateRestored=false
        locationTimer?.cancel()
        locationTimer = null
        notificationTimer?.cancel()
        notificationTimer = null
        locationHelper.stopLocationUpdates()
        Analytics.track("LS -> onTaskRemoved")
        stopSelf()
    }
}

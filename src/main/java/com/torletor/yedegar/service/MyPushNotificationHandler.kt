/*
 * Turns incoming push messages into system notifications and keeps the stored push token current.
 * Each message goes through showNotification, which picks a channel from the "type" data field,
 * builds a HomeActivity intent, wraps it in a PendingIntent and posts the notification. When
 * HomeActivity.isResumed is true, the same title and body are also passed to the injected
 * notification helper. A token refresh is compared with the stored token in the settings
 * datastore, and a changed token is saved with its sent flag cleared. handleIntent,
 * onMessageReceived and onNewToken all read these lateinit injected fields, so injection must
 * finish before any callback runs.
 */
package com.torletor.yedegar.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.background.AppNotificationHelper
import app.background.HiltPushService
import com.google.firebase.messaging.RemoteMessage
import com.torletor.yedegar.R
import com.torletor.yedegar.data.local.datastore.AppSettingDatastore
import com.torletor.yedegar.ui.view.home.HomeActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class MyPushNotificationHandler : HiltPushService() {

    @Inject
    lateinit var appSettingDatastore: AppSettingDatastore

    @Inject
    lateinit var appNotificationHelper: AppNotificationHelper

    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun handleIntent(intent: Intent) {
        Log.d("FCM", "=== handleIntent called ===")
        Log.d("FCM", "Intent: $intent")
        
        // Check if user is logged in
        val isUserLoggedIn = runBlocking {
            appSettingDatastore.isLoggedIn().first()
        }
        
        // Every branch forwards the same intent to the base class, so the login and isResumed
        // checks change only what is logged.
        if (isUserLoggedIn) {
            if (HomeActivity.isResumed) {
                Log.d("FCM", "App is running, calling onMessageReceived")
                super.handleIntent(intent)
            } else {
                Log.d("FCM", "App is not running, calling super.handleIntent")
                super.handleIntent(intent)
            }
        } else {
            Log.d("FCM", "User not logged in, calling super.handleIntent")
            super.handleIntent(intent)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("FCM", "=== onMessageReceived called ===")
        Log.d("FCM", "Message ID: ${message.messageId}")
        Log.d("FCM", "From: ${message.from}")
        Log.d("FCM", "To: ${message.to}")
        Log.d("FCM", "Collapse Key: ${message.collapseKey}")
        Log.d("FCM", "TTL: ${message.ttl}")
        Log.d("FCM", "Data: ${message.data}")
        Log.d("FCM", "Notification: ${message.notification}")
        Log.d("FCM", "Notification Title: ${message.notification?.title}")
        Log.d("FCM", "Notification Body: ${message.notification?.body}")
        Log.d("FCM", "Data Title: ${message.data["title"]}")
        Log.d("FCM", "Data Body: ${message.data["body"]}")
        Log.d("FCM", "Data Message: ${message.data["message"]}")
        Log.d("FCM", "HomeActivity.isAppRunning: ${HomeActivity.isResumed}")
        
        // Any exception from either notification path is caught here, so a failure in
        // showNotification also skips the helper dispatch.
        try {
            showNotification(message)
            
            // Also dispatch through the notification helper if app is running
            if (HomeActivity.isResumed) {
                Log.d("FCM", "App is running, dispatching new notification")
                // Notification fields win over data fields: with no notification part and data
                // {"message":"hi"}, title becomes "New Message" and body "hi".
                val title = message.notification?.title ?: message.data["title"] ?: "New Message"
                val body = message.notification?.body ?: message.data["body"] ?: message.data["message"] ?: ""
                Log.d("FCM", "Dispatching notification with title: '$title', body: '$body'")
                appNotificationHelper.showNotification(title, body)
            } else {
                Log.d("FCM", "App is not running")
            }
        } catch (e: Exception) {
            Log.e("FCM", "Error creating notification", e)
        }
        
        Log.d("FCM", "=== onMessageReceived completed ===")
    }

    override fun onNewToken(token: String) {
        Log.d("FCM", "=== onNewToken called ===")
        Log.d("FCM", "New FCM Token received")
        
        // The write runs on the calling thread and completes before this callback returns, so
        // the datastore is updated before the service can be destroyed.
        runBlocking {
            val oldToken = appSettingDatastore.getFcmToken().first()
            Log.d("FCM", "Old FCM Token loaded")
            
            // An unchanged token leaves both the token and its sent flag untouched.
            if (oldToken != token) {
                Log.d("FCM", "Token changed, updating...")
                
                // Update local datastore with new token
                appSettingDatastore.setFcmToken(token)
                // Resetting the flag marks the new token as not yet delivered, even if an earlier
                // token was.
                appSettingDatastore.setFcmTokenSent(false)

                try {
                    Log.d("FCM", "Token updated in datastore, will be sent to server from HomeActivity")
                } catch (e: Exception) {
                    Log.e("FCM", "Failed to update token", e)
                }
            } else {
                Log.d("FCM", "Token unchanged")
            }
        }
    }

    fun showNotification(message: RemoteMessage) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Messages without a "type" field are treated as "general" and go to the default channel.
        val type = message.data["type"] ?: "general"
        val isVerification = type == "verification_complete"
        
        // Use appropriate channel based on notification type
        val channelId = if (isVerification) "verification_channel" else "default_channel"
        
        // Create the notification channel for this type (Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                if (isVerification) "Login & Verification" else "Default Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = if (isVerification) "Notifications for login and verification" else "Default notification channel"
                enableVibration(true)
                enableLights(true)
                setShowBadge(true)
            }
            // The channel is created on every call; re-creating an existing channel id only
            // updates its name and description, not its importance.
            notificationManager.createNotificationChannel(channel)
        }
        
        val title = message.notification?.title ?: message.data["title"] ?: "New Message"
        val body = message.notification?.body ?: message.data["body"] ?: message.data["message"] ?: ""
        
        Log.d("FCM", "Creating notification with title: '$title', body: '$body', type: $type, channelId: $channelId")
        
        // Check for deepLink in notification data
        val deepLink = message.data["deepLink"] ?: message.data["deep_link"]
        val phone = message.data["phone"]
        val token = message.data["token"]
        
        // For verification_complete notifications with a deep link, open it directly
        val intent = if (type == "verification_complete" && !deepLink.isNullOrEmpty()) {
            Log.d("FCM", "Using deepLink for verification_complete: $deepLink")
            Intent(this, HomeActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward instead of
                // stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Set the deepLink as data
                data = Uri.parse(deepLink)
                // Add notification type and all data
                putExtra("notification_type", type)
                // Data entries are added after notification_type, so a data key named
                // notification_type overwrites it.
                message.data.forEach { (key, value) ->
                    putExtra(key, value)
                }
            }
        } else {
            // For other notifications, use the app's deep link scheme
            Intent(this, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Use the app's deep link scheme for other notifications
                data = Uri.parse("yedegar://notification")
                // Add notification data as extras
                putExtra("notification_type", type)
                // The whole data map is also passed as a single toString() string alongside the
                // individual extras.
                putExtra("notification_data", message.data.toString())
                // Add all message data to intent
                message.data.forEach { (key, value) ->
                    putExtra(key, value)
                }
            }
        }
        
        // A request code taken from the clock gives each notification a different code, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras when the intents
        // otherwise match; FLAG_IMMUTABLE supplies the mutability flag newer Android versions
        // require.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        // On Android 8.0 and later the channel's settings govern alerting, so priority and the
        // vibrate pattern (0 ms delay, 500 on, 200 off, 500 on) matter on older versions.
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0, 500, 200, 500))
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(false)
            .build()
            
        // Verification notifications share the fixed id 2001, so each new one replaces the
        // previous one; others use the truncated clock value, which may be negative, and stack
        // separately.
        val notificationId = if (isVerification) 2001 else System.currentTimeMillis().toInt()
        try {
            notificationManager.notify(notificationId, notification)
            Log.d("FCM", "Notification shown with ID: $notificationId")
        } catch (e: SecurityException) {
            Log.e("FCM", "Cannot show notification (missing POST_NOTIFICATIONS?): ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope's SupervisorJob ties the scope's lifetime to this service instance.
        coroutineScope.cancel()
    }
}

package com.evdedex.maven.android.activities

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle

import com.evdedex.maven.android.R
import app.registration.NotificationHelper
import app.logging.Initializer

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * Process entry point. It sets up DI, SDK managers and notification channels, and tracks the
 * started activity.
 */
class MavenApplication : Application() {

    /**
     * The most recently started activity; cleared when an activity of the same class stops.
     */
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()

        // Koin must be running before any get() below. initiateSDKManagers and NotificationHelper
        // are both resolved from it.
        startKoin {
            androidContext(this@MavenApplication)
            modules(listOf<Module>())
        }

        initiateSDKManagers()

        val notificationHelper = get<NotificationHelper>()
        createNotificationChannels(notificationHelper)

        // Runs on every process start, so notifications left by an earlier process are cleared.
        notificationHelper.cancelAllNotifications()

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            // Set on start, so it names the activity most recently made visible.
            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // Matched by class, not instance. When activity A starts B, B's onStart comes
                // before A's onStop, so B stays current unless both share a class.
                if (currentActivity != null && activity.javaClass == currentActivity!!.javaClass) {
                    currentActivity = null
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    /**
     * Resolves the List<Initializer> bound in Koin and calls init in list order. An exception
     * from one skips the rest and propagates out of onCreate.
     */
    fun initiateSDKManagers() {
        for (sdkDependent in get<List<Initializer>>()) {
            sdkDependent.init()
        }
    }

    fun createNotificationChannels(notificationHelper: NotificationHelper) {
        // Channels exist only from API 26. Below that, this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.apply {
                // These IDs are what the system keys channels by. Notifications must be posted
                // with the same strings, and a renamed ID leaves the old channel in the user's
                // settings.
                val CHANNEL_ID = "MESSAGES"
                val channelName = context.getString(R.string.messages_channel_id)
                val messagesChannel = createChannel(CHANNEL_ID, channelName, "", NotificationManager.IMPORTANCE_HIGH)

                val OTHER_CHANNEL = "OTHER"
                val otherChannelName = context.getString(R.string.other)
                val otherChannel = createChannel(OTHER_CHANNEL, otherChannelName, "", NotificationManager.IMPORTANCE_HIGH)

                val FOREGROUND_NOTIFICATION_CHANNEL_ID = "FOREGROUND"
                val foregroundNotificationName = context.getString(R.string.foreground_notification_channel_name)
                // Low importance keeps the foreground-service notification silent. Only the first
                // creation of this ID fixes it.
                val foregroundNotificationImportance = NotificationManager.IMPORTANCE_LOW
                val foregroundChannel = createChannel(FOREGROUND_NOTIFICATION_CHANNEL_ID, foregroundNotificationName, "", foregroundNotificationImportance)

                // Creating a channel with an existing ID adds no duplicate. The name may update,
                // but the importance set at first creation stays.
                getNotificationManager().createNotificationChannel(messagesChannel)
                getNotificationManager().createNotificationChannel(otherChannel)
                getNotificationManager().createNotificationChannel(foregroundChannel)
            }
        }
    }

}

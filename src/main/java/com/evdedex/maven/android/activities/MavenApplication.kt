package com.evdedex.maven.android.activities

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle

import com.evdedex.maven.android.R
import com.evdedex.maven.android.contracts.contractsModule
import com.evdedex.maven.android.data.api.apiModule
import com.evdedex.maven.android.data.cache.cacheModule
import com.evdedex.maven.android.data.config.configModule
import com.evdedex.maven.android.data.database.databaseModule
import com.evdedex.maven.android.data.files.filesModule
import com.evdedex.maven.android.data.storage.storageModule
import com.evdedex.maven.android.feature.account.accountModule
import com.evdedex.maven.android.feature.agent.agentModule
import com.evdedex.maven.android.feature.conversation.conversationModule
import com.evdedex.maven.android.feature.dashboard.dashboardModule
import com.evdedex.maven.android.feature.engagement.engagementModule
import com.evdedex.maven.android.feature.engagement.history.engagementHistoryModule
import com.evdedex.maven.android.feature.forms.formsModule
import com.evdedex.maven.android.feature.groups.groupsModule
import com.evdedex.maven.android.feature.history.historyModule
import com.evdedex.maven.android.feature.insights.insightsModule
import com.evdedex.maven.android.feature.journey.journeyModule
import com.evdedex.maven.android.feature.keywords.keywordsModule
import com.evdedex.maven.android.feature.labels.labelsModule
import com.evdedex.maven.android.feature.messaging.messagingModule
import com.evdedex.maven.android.feature.notes.notesModule
import com.evdedex.maven.android.feature.organization.organizationModule
import com.evdedex.maven.android.feature.preferences.preferencesModule
import com.evdedex.maven.android.feature.preferences.sharedPreferencesModule
import com.evdedex.maven.android.feature.queue.queueModule
import com.evdedex.maven.android.feature.reports.reportsModule
import com.evdedex.maven.android.feature.skills.skillsModule
import com.evdedex.maven.android.feature.templates.templatesModule
import com.evdedex.maven.android.network.networkModule
import app.registration.NotificationHelper
import com.evdedex.maven.android.remote.remoteModule
import com.evdedex.maven.android.repository.repositoryModule
import com.evdedex.maven.android.sdk.SdkDependent
import com.evdedex.maven.android.ui.chat.chatModule
import com.evdedex.maven.android.ui.dialogs.dialogsModule
import com.evdedex.maven.android.ui.feedback.feedbackModule
import com.evdedex.maven.android.ui.gallery.galleryModule
import com.evdedex.maven.android.ui.login.loginModule
import com.evdedex.maven.android.ui.main.mainModule
import com.evdedex.maven.android.ui.onboarding.onboardingModule
import com.evdedex.maven.android.ui.settings.settingsModule
import com.evdedex.maven.android.ui.uiModule
import com.evdedex.maven.android.utils.utilsModule
import com.evdedex.maven.android.validation.validationModule
import com.evdedex.maven.android.webview.webviewModule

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
            modules(listOf<Module>(contractsModule,
                                   remoteModule,
                                   loginModule,
                                   uiModule,
                                   repositoryModule,
                                   chatModule,
                                   filesModule,
                                   webviewModule,
                                   networkModule,
                                   databaseModule,
                                   apiModule,
                                   settingsModule,
                                   dialogsModule,
                                   galleryModule,
                                   onboardingModule,
                                   feedbackModule,
                                   validationModule,
                                   engagementModule,
                                   messagingModule,
                                   cacheModule,
                                   mainModule,
                                   storageModule,
                                   skillsModule,
                                   dashboardModule,
                                   configModule,
                                   labelsModule,
                                   formsModule,
                                   engagementHistoryModule,
                                   templatesModule,
                                   utilsModule,
                                   reportsModule,
                                   notesModule,
                                   accountModule,
                                   preferencesModule,
                                   historyModule,
                                   keywordsModule,
                                   queueModule,
                                   insightsModule,
                                   agentModule,
                                   sharedPreferencesModule(this@MavenApplication),
                                   conversationModule,
                                   groupsModule,
                                   organizationModule,
                                   journeyModule
                                   ))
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
     * Resolves the List<SdkDependent> bound in Koin and calls init in list order. An exception
     * from one skips the rest and propagates out of onCreate.
     */
    fun initiateSDKManagers() {
        for (sdkDependent in get<List<SdkDependent>>()) {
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
                val messagesChannel = createChannel(CHANNEL_ID, channelName)

                val OTHER_CHANNEL = "OTHER"
                val otherChannelName = context.getString(R.string.other)
                val otherChannel = createChannel(OTHER_CHANNEL, otherChannelName)

                val FOREGROUND_NOTIFICATION_CHANNEL_ID = "FOREGROUND"
                val foregroundNotificationName = context.getString(R.string.foreground_notification_channel_name)
                // Low importance keeps the foreground-service notification silent. Only the first
                // creation of this ID fixes it.
                val foregroundNotificationImportance = NotificationManager.IMPORTANCE_LOW
                val foregroundChannel = createChannel(FOREGROUND_NOTIFICATION_CHANNEL_ID, foregroundNotificationName, importance = foregroundNotificationImportance)

                // Creating a channel with an existing ID adds no duplicate. The name may update,
                // but the importance set at first creation stays.
                getNotificationManager().createNotificationChannel(messagesChannel)
                getNotificationManager().createNotificationChannel(otherChannel)
                getNotificationManager().createNotificationChannel(foregroundChannel)
            }
        }
    }

}

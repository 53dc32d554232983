/*
 * Handles incoming FCM messages and, for data-only messages, builds a chat notification unless the
 * current screen makes it redundant. onMessageReceived zips one value from each of two
 * screen-state streams into a ScreenInfo. That work runs on the background scheduler, and the
 * result arrives on the main scheduler. There, parseRoomMessage turns the message's data map into
 * a NotificationInfo, and NotificationHelper shows it. Every subscription goes into one
 * CompositeDisposable that onTaskRemoved clears. All Koin dependencies are resolved lazily on
 * first use.
 */
package com.evdedex.maven.android.notifications

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import app.checkout.state.TopScreenHolder
import e.a.a.a.event.Content
import e.a.a.a.event.EventType
import e.a.a.a.event.NotificationInfo
import e.a.a.a.event.ScreenInfo
import app.mainpage.OnOpenedRoomChanged
import app.mainpage.OpenedRoomDependencies
import app.registration.NotificationHelper
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import timber.log.Timber

class MavenFirebaseMessagingService : FirebaseMessagingService() {

    private val gson: Gson by lazy { getKoin().get<Gson>() }
    private val notificationHelper: NotificationHelper by lazy { getKoin().get<NotificationHelper>() }
    /**
     * Every notification subscription is added here and stays until onTaskRemoved clears it.
     */
    private val disposables = CompositeDisposable()

    private val chatState: OpenedRoomDependencies by lazy { getKoin().get<OpenedRoomDependencies>() }
    private val navigationState: TopScreenHolder by lazy { getKoin().get<TopScreenHolder>() }
    private val backgroundScheduler: Scheduler by lazy { getKoin().get<Scheduler>(qualifier = named("BACKGROUND_SCHEDULER")) }
    private val mainScheduler: Scheduler by lazy { getKoin().get<Scheduler>(qualifier = named("MAIN_SCHEDULER")) }

    override fun onNewToken(token: String) {
        // nothing to do with a new token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Only data messages get a locally built notification
        if (remoteMessage.notification != null) {
            return
        }

        // firstOrError takes one current value from each stream; a stream that completes without
        // emitting makes the zip fail, and Timber::w below logs that error.
        disposables.add(
            Single.zip(
                navigationState.isDisplayNameFragmentOnTop().firstOrError(),
                chatState.getOpenedRoomSource().firstOrError(),
                BiFunction<Boolean, OnOpenedRoomChanged, ScreenInfo>(::ScreenInfo)
            )
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribe(
                Consumer<ScreenInfo> { screenInfo ->
                    val isPromotionScreenVisible = screenInfo.isPromotionScreenVisible
                    val onOpenedRoomChanged = screenInfo.onOpenedRoomChanged
                    // Inside this lambda, this is still the service, whose lazy gson
                    // parseRoomMessage reads.
                    val parsedMessage = parseRoomMessage(this, remoteMessage)
                    // Reads as a || b || (c && d): skip an unparsed message, a true first flag, or
                    // a message whose notificationId equals the opened room's id while that room's
                    // fragment is visible.
                    if (parsedMessage === NotificationInfo.EMPTY
                        || isPromotionScreenVisible
                        || parsedMessage.notificationId == onOpenedRoomChanged.roomId && onOpenedRoomChanged.isRoomFragmentVisible
                    ) {
                        return@Consumer
                    }

                    with(parsedMessage) {
                        notificationHelper.showNewMessageNotification(title, text, notificationId, unreadMessagesCount)
                    }
                },
                Timber::w
            )
        )
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Clearing cancels pending work but keeps the composite usable for later messages.
        disposables.clear()
        super.onTaskRemoved(rootIntent)
    }

    companion object {

        /**
         * Returns the shared EMPTY instance whenever nothing should be shown, and the caller tests
         * for it by identity.
         */
        @JvmStatic
        fun parseRoomMessage(service: MavenFirebaseMessagingService, message: RemoteMessage): NotificationInfo {
            val name = message.data["sender_display_name"] ?: ""
            val contentString = message.data["content"] ?: return NotificationInfo.EMPTY
            // Gson returns null for empty JSON input, which is treated like a missing content
            // field.
            val content = service.gson.fromJson(contentString, Content::class.java) ?: return NotificationInfo.EMPTY
            val roomId = message.data["room_id"]
            // Non-numeric data counts as missing rather than throwing.
            val unreadNumber = message.data["unread"]?.toIntOrNull()

            // Thank-you events skip the unread-count requirement and carry neither a title nor a
            // room id.
            if (content.eventType == EventType.THANK_YOU) {
                return NotificationInfo(content.body, null, null, unreadNumber)
            } else {
                val roomName = message.data["room_name"] ?: ""
                // For every other event type, a missing or non-numeric unread count suppresses the
                // notification.
                if(unreadNumber == null) {
                    return NotificationInfo.EMPTY
                } else {
                    var title = roomName
                    // Example: sender "Ann" in room "Team" gives "Ann @Team", and an empty room
                    // name gives just "Ann"; a sender named "Maven" keeps the plain room name.
                    if (name != "Maven") {
                        title = "$name${if (roomName.isNotEmpty()) " @$roomName" else ""}"
                    }
                    return NotificationInfo(content.body, title, roomId, unreadNumber)
                }
            }
        }
    }
}

/*
 * Builds per-room chat timelines from the SDK store and live session events. A room's stored
 * messages seed a list, or a back-paginated server page when none are stored. messagesForRoom
 * folds that list together with history pages, shared live events, locally pushed messages,
 * receipts and status updates through EventReducer. Raw events become typed events in
 * toMessageEvent, which drops empty, unhandled, unparseable and filtered membership events.
 * Message content gets downloadable media URLs and product card types. Each emitted timeline is
 * deduplicated by event id and sorted.
 */
package app.message.source

import app.catalog.MessageUtilsKt
import app.common.rx.applyTransition
import app.common.util.CompressionUtils
import app.common.util.FileHelper
import app.message.source.room.MembershipAction
import app.user.profile.UserProfileManager
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.util.PriorityQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.gallarel.androidsdk.MXDataHandler
import org.gallarel.androidsdk.core.ContentManager
import org.gallarel.androidsdk.core.callback.ApiCallback
import org.gallarel.androidsdk.core.model.MatrixError
import org.gallarel.androidsdk.data.store.IMXStore
import org.gallarel.androidsdk.rest.model.TokensChunkEvents
import org.gallarel.androidsdk.rest.model.message.Message
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MessageSource(
        private val contentManager: ContentManager,
        @JvmField val dataHandler: MXDataHandler,
        @JvmField val store: IMXStore,
        @JvmField val gson: Gson,
        private val backgroundScheduler: Scheduler,
        private val sessionEventsSource: RoomEventSource,
        @JvmField val fileUtils: FileHelper,
        @JvmField val compressionUtils: CompressionUtils,
        @JvmField val currentUserSource: UserProfileManager
) {

    @JvmField val sentEventIds: MutableList<String> = mutableListOf()

    /**
     * Items emitted here join a room's timeline as LocalEvent after EventIdFilter matches the
     * room, and are delivered on backgroundScheduler.
     */
    @JvmField val localEventPublisher = e0.b.d0.c<TypedEvent<EventContent.MessageContent>>()

    /**
     * Lists emitted here reach a room's timeline as HistoryEvent when RoomEventsPredicate matches
     * the room.
     */
    @JvmField val historyPublisher = e0.b.d0.c<List<TypedEvent<*>>>()

    /**
     * Every room stream shares one upstream subscription. replay(10) hands the last ten live
     * events to each new subscriber, so a room opened just after a message arrived still sees it.
     * refCount disconnects when the last room stream goes away. Live messages get the same URL and
     * card rewriting as stored ones.
     */
    private val liveEvents: Flowable<TypedEvent<*>> = Flowable.merge<TypedEvent<*>>(listOf(
            sessionEventsSource.observeEventsOfType(EventType.MessageType.instance).map { event -> (event as TypedEvent<EventContent.MessageContent>).resolveMediaUrls().enrichProductCard() },
            // Live membership events are dropped as stored ones are (see toMessageEvent).
            sessionEventsSource.observeEventsOfType(EventType.MemberType.instance).filter { it.content.membership != MembershipAction.JOIN
                    && it.victimMatrixId != "@support_bot:chat.example" && it.senderId != "@support_bot:chat.example" },
            sessionEventsSource.observeEventsOfType(EventType.CreateType.instance),
            sessionEventsSource.observeEventsOfType(EventType.IntentActedType.instance),
            sessionEventsSource.observeEventsOfType(EventType.IntentActionType.instance)
    )).replay(10).refCount()


    /**
     * Returns null for anything that must stay out of the timeline: empty content, a missing or
     * unhandled type, any exception while parsing, an intent action lacking sender details or
     * action, and membership events that are joins or involve the support bot id.
     */
    private fun toMessageEvent(event: org.gallarel.androidsdk.rest.model.Event): TypedEvent<*>? {
        // events without any content are skipped
        if (event.contentJson.asJsonObject.size() == 0) return null

        return try {
            val event2 = when (event.type ?: return null) {
                "m.intent.action" -> {
                    event.toTypedEvent(gson, EventContent.IntentAction::class.java).validateIntentAction()
                }
                "m.room.create" -> {
                    event.toTypedEvent(gson, EventContent.Creation::class.java)
                }
                "m.room.member" -> {
                    // Example: a leave by an ordinary user is kept, while any join, or a kick
                    // whose victim is the bot, becomes null.
                    val membership = event.toTypedEvent(gson, EventContent.Membership::class.java)
                    if (membership.content.membership != MembershipAction.JOIN
                            && membership.victimMatrixId != "@support_bot:chat.example"
                            && membership.senderId != "@support_bot:chat.example") {
                        membership
                    } else {
                        null
                    }
                }
                "m.room.message" -> event.toTypedEvent(gson, EventContent.MessageContent::class.java).resolveMediaUrls().enrichProductCard()
                "m.room.intentActed" -> {
                    event.toTypedEvent(gson, EventContent.IntentMessageUpdate::class.java)
                }
                else -> {
                    null
                }
            }

            event2
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Upgrades the message type for product cards; non-message events and non-matching messages
     * come back unchanged.
     */
    private fun TypedEvent<*>.enrichProductCard(): TypedEvent<*> {
        val content = this.content
        if (content !is EventContent.MessageContent) return this

        // apply returns its non-null receiver, so the mavenEvent branch after ?: is reached only
        // when richContent is null.
        content.richContent?.apply {
            // Round-trips the root element through a JSON tree to read it as RichContent.
            val richContent = gson.fromJson<RichContent>(gson.toJsonTree(this.content), RichContent::class.java)
            // A rich PRODUCT element counts as a card only if some element carries a minPrice
            // marker.
            if (richContent.tag == ContentTag.PRODUCT && richContent.elements.hasMinPrice()) {
                return (this@enrichProductCard as TypedEvent<EventContent.MessageContent>).copy(content = content.copy(type = MessageType.PRODUCT_CARD))
            }
        } ?: content.mavenEvent?.apply {
            if (attributes.subType == CardType.PRODUCT_CARD) {
                return (this@enrichProductCard as TypedEvent<EventContent.MessageContent>).copy(content = content.copy(type = MessageType.PRODUCT_REPLY_CARD))
            }
        }

        return this
    }

    /**
     * True when any element has the tooltip minPrice, or its first custom click action carries
     * data with the key minPrice. A missing click or actions list makes that element count as
     * false.
     */
    private fun List<RichContentElement>.hasMinPrice() = any {
        it.tooltip == "minPrice" || it.click?.actions?.firstOrNull { it.type == "custom" }?.data?.any { it.key == "minPrice" } == true
    }

    /**
     * Runs before enrichProductCard, so rich content first becomes RICH_CONTENT and may then be
     * upgraded to PRODUCT_CARD. Media and thumbnail URLs are swapped for downloadable ones,
     * keeping the raw value when the content manager returns null. messageStatus is kept only on
     * the current user's own messages and cleared on everyone else's.
     */
    fun TypedEvent<EventContent.MessageContent>.resolveMediaUrls(): TypedEvent<EventContent.MessageContent> =
            copy(content = content.copy(
                    type = if (content.richContent != null) MessageType.RICH_CONTENT else content.type,
                    url = content.url?.let {
                        contentManager.getDownloadableUrl(it, false) ?: it
                    },
                    info = content.info?.let { info ->
                        info.thumbnailUrl?.let { url ->
                            ContentInfo(mimeType = info.mimeType,
                                    size = info.size,
                                    thumbnailUrl = contentManager.getDownloadableUrl(url, false) ?: url)
                        } ?: info
                    }
            ), messageStatus = if (senderId == currentUserSource.getCurrentMatrixId()) messageStatus else null
            )

    /**
     * Logs and returns null when either field is missing, which makes toMessageEvent drop the
     * event.
     */
    private fun TypedEvent<*>.validateIntentAction(): TypedEvent<*>? =
            if ((content as EventContent.IntentAction).let {
                        it.senderDetails == null || it.action == null
                    }) {
                Timber.d("senderDetails or action should not be null for m.intent.action")
                null
            } else {
                this
            }

    /**
     * Entries are removed by messagesForRoom when a room's stream terminates, and that removal is
     * synchronized on this instance.
     */
    @JvmField val roomHistoryCache = HashMap<String, Flowable<List<TypedEvent<*>>>>()


    /**
     * The Single yields the seed page once. scan emits that seed first, so subscribers get the
     * initial page at once, then a new reduced list after every history, live, local, receipt or
     * status item for the room.
     */
    fun messagesForRoom(roomId: String): Flowable<List<TypedEvent<*>>> =
            Single.create<List<TypedEvent<*>>> {
                val result = store.getRoomMessages(roomId)?.mapNotNull {
                    toMessageEvent(it)
                }
                        ?: emptyList()
                // if room has local storage messages just return it
                if (result.isNotEmpty()) {
                    it.onSuccess(result)
                } else { // otherwise, query history events
                    // With the store empty, the oldest stored event's token starts a back
                    // pagination that runs until at least one displayable event is found or
                    // history ends. Failures go to the Single's error.
                    GlobalScope.launch {
                        try {
                            val token = store.getOldestEvent(roomId)?.mToken
                            it.onSuccess(fetchUntilAtLeastOne(token, roomId))
                        } catch (e: Exception) {
                            it.onError(e)
                        }
                    }
                }
            }
                    .flatMapPublisher { paginatedEvents ->
                        Flowable.merge(listOf(
                                historyPublisher
                                        .filter(RoomEventsPredicate(roomId))
                                        .map(::History),
                                liveEvents
                                        .filter(EventRoomPredicate(roomId))
                                        .map(::New),
                                localEventPublisher
                                        .observeOn(backgroundScheduler)
                                        .filter(EventIdFilter<Any>(roomId))
                                        .map(::Local),
                                sessionEventsSource.observeReceipts()
                                        .filter(ReceiptRoomFilter<Any>(roomId))
                                        .map(::Receipt),
                                sessionEventsSource.observeMessageStatus()
                                        .filter(ReceiptIdFilter<Any>(roomId))
                                        .map(::Status)
                        ))
                                .scan(paginatedEvents, EventReducer(this))
                    }
                    .map {
                        // Every reduced list is rebuilt here: the first event seen for an id wins,
                        // later duplicates are skipped, and the result is sorted by
                        // TypedEventComparator. For example, [a, b, a2] with a2 sharing a's id
                        // yields a and b in comparator order.
                        if (it.isEmpty()) {
                            emptyList()
                        } else {
                            // Ensure HashSet variant is used.
                            HashSet<String>(it.size)
                                    .let { recordedEventIds ->
                                        PriorityQueue(it.size, TypedEventComparator.instance).apply {
                                            it.forEach { event ->
                                                if (recordedEventIds.add(event.id)) add(event)
                                            }
                                        }.sortedWith(TypedEventComparator.instance)
                                    }
                        }
                    }
                    .doOnTerminate {
                        // doOnTerminate fires on completion or error, not on cancellation; the
                        // lock on this instance guards the shared HashMap.
                        synchronized(this) {
                            roomHistoryCache.remove(roomId)
                        }
                    }
                    .applyTransition()

    /**
     * Requests pages of 30 events backwards from token on the IO dispatcher, bridging the SDK
     * callback into the coroutine.
     */
    suspend fun fetchUntilAtLeastOne(token: String?, roomId: String): List<TypedEvent<*>> {
        // A null token or the end marker means there is no older history to load.
        if (token == null || token == "PAGINATE_BACK_TOKEN_END") return emptyList()

        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<TokensChunkEvents> { continuation ->
                dataHandler.dataRetriever.backPaginate(store, roomId, token, 30, dataHandler.paginationFilter, object : ApiCallback<TokensChunkEvents> {
                    override fun onSuccess(info: TokensChunkEvents) {
                        continuation.resume(info)
                    }

                    override fun onMatrixError(e: MatrixError) {
                        // Matrix errors are rethrown as RuntimeException carrying only their
                        // localized message.
                        continuation.resumeWithException(RuntimeException(e.localizedMessage))
                    }

                    override fun onNetworkError(e: Exception) {
                        continuation.resumeWithException(e)
                    }


                    override fun onUnexpectedError(e: Exception) {
                        continuation.resumeWithException(e)
                    }

                })
            }
        }.run {
            // An empty chunk stops the recursion even if end still holds a token.
            if (chunk.isEmpty()) return@run emptyList()

            chunk
                    .mapNotNull {
                        toMessageEvent(it)
                    }
                    .run {
                        // Example: a page of 30 events that are all joins maps to nothing, so the
                        // next page is requested from end. This repeats until a page yields
                        // something, the chunk is empty, or end is null or the end marker.
                        if (isEmpty()) fetchUntilAtLeastOne(end, roomId)
                        else this
                    }
        }

    }

    /**
     * Nothing is sent until the Completable is subscribed; each subscription runs a new
     * SendMessageEmitter with this source, the room and the message.
     */
    fun sendTextMessage(roomId: String, message: String) =
            Message()
                    .apply {
                        this.body = message
                        this.msgtype = Message.MSGTYPE_TEXT
                    }
                    .let { Completable.create(SendMessageEmitter(this, roomId, it)) }

}

/**
 * Delegates parsing to MessageUtilsKt; anything it throws is caught in toMessageEvent.
 */
private fun <T> org.gallarel.androidsdk.rest.model.Event.toTypedEvent(gson: Gson, javaClass: Class<T>): TypedEvent<T> =
        MessageUtilsKt.toTypedEvent(this, gson, javaClass)

/**
 * These wrappers give each merged stream the ChatEvent type that EventReducer folds; the casts
 * only restate the star-projected content type.
 */
@Suppress("UNCHECKED_CAST")
private fun History(events: List<TypedEvent<*>>): ChatEvent = ChatEvent.HistoryEvent(events as List<TypedEvent<out EventContent>>)

@Suppress("UNCHECKED_CAST")
private fun New(event: TypedEvent<*>): ChatEvent = ChatEvent.NewEvent(event as TypedEvent<out EventContent>)

private fun Local(event: TypedEvent<EventContent.MessageContent>): ChatEvent = ChatEvent.LocalEvent(event)

private fun Receipt(event: ReceiptEvent): ChatEvent = ChatEvent.ReceiptEvent(event)

private fun Status(event: MessageStatusEvent): ChatEvent = ChatEvent.StatusEvent(event)

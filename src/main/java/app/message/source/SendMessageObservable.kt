/*
 * Sends a product reply into a room as an m.room.message event and reports the created event
 * through an RxJava Single. The request is rebuilt with a fixed version, wrapped in a reply
 * message, serialized with the source's Gson and posted through the rooms REST client.
 */
package app.message.source

import com.google.gson.JsonObject
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.gallarel.androidsdk.data.DataRetriever
import org.gallarel.androidsdk.rest.model.CreatedEvent
import org.gallarel.androidsdk.rest.model.Event
import org.gallarel.androidsdk.rest.model.message.Message

class SendMessageObservable(
    private val source: MessageSource,
    private val request: MavenEvent,
    private val body: String,
    private val roomId: String
) : SingleOnSubscribe<CreatedEvent> {
    override fun subscribe(emitter: SingleEmitter<CreatedEvent>) {
        // Copies type, subtype, id, variation and product card from the request, but always stamps
        // version 1.0.0.
        val mavenEvent = run {
            val attrs = request.attributes
            MavenEvent(
                MavenEventAttributes(attrs.type, attrs.subType, attrs.id, "1.0.0", attrs.variation),
                request.productCard
            )
        }
        val messageContent: Message = MatrixProductReplyMessage(mavenEvent)
        messageContent.body = body
        messageContent.msgtype = "m.text"
        Event.LOG_TAG
        val eventContent =
            source.gson.toJsonTree(messageContent) as JsonObject
        val sender = source.currentUserSource.currentMatrixId
        val ev = Event(
            "m.room.message",
            eventContent,
            sender,
            roomId
        )

        val msgRestClient: DataRetriever = source.dataHandler.dataRetriever

        // Success or failure of the send reaches the emitter through ApiCallbackEmitter2.
        msgRestClient.roomsRestClient.sendEventToRoom(
            ev.eventId,
            roomId,
            ev.type,
            ev.contentAsJsonObject,
            ApiCallbackEmitter2(e0.b.u.of(emitter))
        )
    }
}

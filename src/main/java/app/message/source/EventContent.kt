package app.message.source

import app.message.source.room.MembershipAction
import com.google.gson.annotations.SerializedName

/**
 * The decoded content of a room event, one subclass per event type. Gson fills the fields from
 * the event's JSON content, so each field carries its JSON key.
 */
sealed class EventContent {

    /** An m.room.message: text, media, rich content, product cards and intent messages. */
    data class MessageContent(
        @JvmField @SerializedName("msgtype") val type: MessageType,
        @JvmField @SerializedName("body") val body: String,
        /** The media's URL (an mxc:// URL until MessageSource resolves it). */
        @JvmField @SerializedName("url") val url: String? = null,
        @JvmField @SerializedName("info") val info: ContentInfo? = null,
        @JvmField @SerializedName("richContent") val richContent: RichContentBody? = null,
        @JvmField @SerializedName("mavenEvent") val mavenEvent: MavenEvent? = null,
        @JvmField @SerializedName("intentMessage") val intentMessage: IntentMessageGeneric? = null,
        /** The event this message replaces, while it is an update not yet folded into it. */
        @JvmField @SerializedName("intentUpdate") val intentUpdate: Replacement? = null,
        /** The id of the last update folded into this message. */
        @JvmField @SerializedName("newEventId") val newEventId: String? = null
    ) : EventContent()

    /** An answer's intent action: thank, invite, message, helpful, unhelpful or report. */
    data class IntentAction(
        @JvmField @SerializedName("senderDetails") val senderDetails: UserDetails?,
        @JvmField @SerializedName("action") val action: ActionType?,
        /** Who the helpful or unhelpful vote came from. */
        @JvmField @SerializedName("source") val source: String?,
        /** The intent message this action updates in place. */
        @JvmField @SerializedName("replace") val replace: Replacement? = null
    ) : EventContent()

    /** An m.room.intentActed: the new state of an intent message posted earlier. */
    data class IntentMessageUpdate(
        @JvmField @SerializedName("replace") val replace: Replacement?,
        @JvmField @SerializedName("intentMessage") val intentMessage: IntentMessageGeneric?
    ) : EventContent()

    /** An m.room.create. */
    data class Creation(
        @JvmField @SerializedName("creator") val creator: String
    ) : EventContent()

    /** An m.room.member: a member joined, was invited, left or was banned. */
    data class Membership(
        @JvmField @SerializedName("membership") val membership: MembershipAction,
        @JvmField @SerializedName("displayname") val displayName: String?
    ) : EventContent()

    /** An m.room.topic: the room's description. */
    data class Topic(
        @JvmField @SerializedName("topic") val topic: String?
    ) : EventContent()

    /** An m.room.avatar. */
    data class Avatar(
        @JvmField @SerializedName("url") val avatarUrl: String?
    ) : EventContent()

    /** An m.room.power_levels: each user's power level (100 is an admin). */
    data class PowerLevels2(
        @JvmField @SerializedName("users") val users: Map<String, Int>
    ) : EventContent()

    /** A notice the app adds to a room's list itself; it is never sent. */
    data class LocalSystemMessage(
        @JvmField val text: String
    ) : EventContent()
}

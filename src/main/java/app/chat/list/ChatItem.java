/*
 * Immutable row model for one conversation in the chat list, built by ChatsViewModel from a room
 * and its last event. equals and hashCode cover all twelve fields, so any change to text, counts,
 * timestamps or icons makes a new item differ from the old one. getPayload exposes only the room
 * id. toString lists every field in declaration order.
 */
package app.chat.list;

import app.common.util.Item;
import app.message.source.room.RoomType;
import app.view.layout.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItem extends Item {

    /**
     * Room id. It is also passed to the Item base and returned as the payload.
     */
    public final String id;
    public final String avatarUrl;
    public final String title;
    public final MessageContent lastMessageInfo;
    /**
     * Names of who is typing in the room, or null when the room has no entry in the typing map.
     */
    public final String typingText;
    public final String timestampText;
    /**
     * Unread count as text, for example 3 becomes "3". It is null when the count is not positive
     * rather than "0".
     */
    public final String unreadCount;
    public final String description;
    /**
     * Milliseconds of the last event's date, kept alongside the formatted timestampText.
     */
    public final long timestamp;
    /**
     * True only for BUSINESS rooms.
     */
    public final boolean isVerified;
    public final ActionType roomImageType;
    public final RoomType roomType;

    public ChatItem(final String id, final String avatarUrl, final String title,
        final MessageContent lastMessageInfo, final String typingText, final String timestampText,
        final String unreadCount, final String description, final long timestamp,
        final boolean isVerified, final ActionType roomImageType, final RoomType roomType
    ) {
        // Only id, title, lastMessageInfo, timestampText, roomImageType and roomType are
        // null-checked, so avatarUrl, typingText, unreadCount and description may be null.
        // super(id) comes before the checks because Java requires the super call first.
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(lastMessageInfo, "lastMessageInfo");
        Intrinsics.checkNotNullParameter(timestampText, "timestampText");
        Intrinsics.checkNotNullParameter(roomImageType, "roomImageType");
        Intrinsics.checkNotNullParameter(roomType, "roomType");

        this.id = id;
        this.avatarUrl = avatarUrl;
        this.title = title;
        this.lastMessageInfo = lastMessageInfo;
        this.typingText = typingText;
        this.timestampText = timestampText;
        this.unreadCount = unreadCount;
        this.description = description;
        this.timestamp = timestamp;
        this.isVerified = isVerified;
        this.roomImageType = roomImageType;
        this.roomType = roomType;
    }

    @Override
    public Object getPayload() {
        // The payload is just the id, so two items for the same room give equal payloads even when
        // their content differs.
        return this.id;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatItem)) {
            return false;
        } else {
            final ChatItem that = (ChatItem) other;
            // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal.
            // timestamp and isVerified compare by value.
            return Intrinsics.areEqual(this.id, that.id) &&
                Intrinsics.areEqual(this.avatarUrl, that.avatarUrl) &&
                Intrinsics.areEqual(this.title, that.title) &&
                Intrinsics.areEqual(this.lastMessageInfo, that.lastMessageInfo) &&
                Intrinsics.areEqual(this.typingText, that.typingText) &&
                Intrinsics.areEqual(this.timestampText, that.timestampText) &&
                Intrinsics.areEqual(this.unreadCount, that.unreadCount) &&
                Intrinsics.areEqual(this.description, that.description) &&
                this.timestamp == that.timestamp &&
                this.isVerified == that.isVerified &&
                Intrinsics.areEqual(this.roomImageType, that.roomImageType) &&
                Intrinsics.areEqual(this.roomType, that.roomType);
        }
    }

    @Override
    public int hashCode() {
        // Each field hashes to 0 when null, matching the null handling of areEqual in equals.
        int resultHash = this.id != null? this.id.hashCode(): 0;
        final int imageUrlHash = this.avatarUrl != null? this.avatarUrl.hashCode(): 0;
        final int titleHash = this.title != null? this.title.hashCode(): 0;
        final int infoHash = this.lastMessageInfo != null? this.lastMessageInfo.hashCode(): 0;
        final int typingHash = this.typingText != null? this.typingText.hashCode(): 0;
        final int timestampHash = this.timestampText != null? this.timestampText.hashCode(): 0;
        final int unreadHash = this.unreadCount != null? this.unreadCount.hashCode(): 0;
        final int descHash = this.description != null? this.description.hashCode(): 0;
        final int roomImageTypeHash = this.roomImageType != null? this.roomImageType.hashCode(): 0;
        final int roomTypeHash = this.roomType != null? this.roomType.hashCode(): 0;

        // Standard 31-multiplier fold in the same field order as equals. Int overflow simply
        // wraps.
        resultHash = 31 * resultHash + imageUrlHash;
        resultHash = 31 * resultHash + titleHash;
        resultHash = 31 * resultHash + infoHash;
        resultHash = 31 * resultHash + typingHash;
        resultHash = 31 * resultHash + timestampHash;
        resultHash = 31 * resultHash + unreadHash;
        resultHash = 31 * resultHash + descHash;
        // Long.hashCode XORs the high and low 32 bits of the timestamp.
        resultHash = 31 * resultHash + Long.hashCode(this.timestamp);
        // true contributes 1 and false contributes 0.
        resultHash = 31 * resultHash + (this.isVerified? 1: 0);
        resultHash = 31 * resultHash + roomImageTypeHash;
        resultHash = 31 * resultHash + roomTypeHash;

        return resultHash;
    }

    @Override
    public String toString() {
        return "ChatItem(" +
            "id=" + this.id + ", " +
            "avatarUrl=" + this.avatarUrl + ", " +
            "title=" + this.title + ", " +
            "lastMessageInfo=" + this.lastMessageInfo + ", " +
            "typingText=" + this.typingText + ", " +
            "timestampText=" + this.timestampText + ", " +
            "unreadCount=" + this.unreadCount + ", " +
            "description=" + this.description + ", " +
            "timestamp=" + this.timestamp + ", " +
            "isVerified=" + this.isVerified + ", " +
            "roomImageType=" + this.roomImageType + ", " +
            "roomType=" + this.roomType + ")";
    }
}

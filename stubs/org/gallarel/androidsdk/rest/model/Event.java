package org.gallarel.androidsdk.rest.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the chat SDK's timeline event (org.gallarel.androidsdk, not served): one event of a
 * room with its raw JSON content, with the members the app reads.
 */
public class Event {
    /**
     * Where a locally sent event stands: before SENT it is pending, after it has failed. The app
     * reads these by ordinal (MessageUtilsKt.toMessageStatus), so their order stays.
     */
    public enum SentState {
        UNSENT,
        ENCRYPTING,
        SENDING,
        WAITING_RETRY,
        SENT,
        UNDELIVERED
    }

    public static final String LOG_TAG = "Event";
    private static final AtomicLong LOCAL_COUNTER = new AtomicLong();

    public String eventId;
    public String type;
    public String roomId;
    public String sender;
    /** Milliseconds since the epoch. */
    public long originServerTs;
    public JsonElement contentJson;
    public String stateKey;
    public UnsignedData unsigned;
    public SentState mSentState = SentState.SENT;
    /** The pagination token of the timeline chunk this event came with. */
    public String mToken;

    public Event() {
    }

    /** A new local event, not sent yet; its id is a fresh transaction id until the server gives one. */
    public Event(String type, JsonObject content, String sender, String roomId) {
        this.type = type;
        this.contentJson = content;
        this.sender = sender;
        this.roomId = roomId;
        this.eventId = "m" + System.currentTimeMillis() + "." + LOCAL_COUNTER.incrementAndGet();
        this.originServerTs = System.currentTimeMillis();
        this.mSentState = SentState.UNSENT;
    }

    public JsonObject getContentAsJsonObject() {
        return contentJson != null && contentJson.isJsonObject() ? contentJson.getAsJsonObject() : new JsonObject();
    }

    public boolean isSending() {
        return mSentState == SentState.SENDING || mSentState == SentState.ENCRYPTING;
    }

    public boolean isSent() {
        return mSentState == SentState.SENT;
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", eventId=" + eventId + ", roomId=" + roomId + ", sender=" + sender
                + ", stateKey=" + stateKey + ", sentState=" + mSentState + ", content=" + contentJson + "}";
    }
}

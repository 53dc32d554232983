package org.gallarel.androidsdk.data;

import android.net.Uri;

import org.gallarel.androidsdk.rest.model.Event;

/**
 * Stand-in for the chat SDK's outgoing room message (not served): a file (by its URI) or a text
 * to send, and the local event made for it once it is created.
 */
public class RoomMediaMessage {
    /** Told when the local event of a message to send is created, or could not be. */
    public interface EventCreationListener {
        void onEventCreated(RoomMediaMessage roomMediaMessage);

        void onEventCreationFailed(RoomMediaMessage roomMediaMessage, String errorMessage);

        void onEncryptionFailed(RoomMediaMessage roomMediaMessage);
    }

    private final Uri uri;
    private Event event;

    public RoomMediaMessage(Uri uri) {
        this.uri = uri;
    }

    Uri getUri() {
        return uri;
    }

    /** The local event made for this message, or null before it is created. */
    public Event getEvent() {
        return event;
    }

    void setEvent(Event event) {
        this.event = event;
    }
}

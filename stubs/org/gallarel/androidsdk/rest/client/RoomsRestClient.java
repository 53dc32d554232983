package org.gallarel.androidsdk.rest.client;

import com.google.gson.JsonObject;

import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.rest.model.CreatedEvent;
import org.gallarel.androidsdk.server.Connection;

/**
 * Stand-in for the chat SDK's rooms API client (not served): sends events and changes a room's
 * name, topic and avatar on the homeserver.
 */
public class RoomsRestClient {
    private final Connection connection;

    public RoomsRestClient(Connection connection) {
        this.connection = connection;
    }

    /** Sends one event; the transaction id comes back to the sender with the event. */
    public void sendEventToRoom(final String transactionId, final String roomId, final String eventType,
                                final JsonObject content, ApiCallback<CreatedEvent> callback) {
        connection.call(callback, () -> {
            CreatedEvent created = new CreatedEvent();
            created.eventId = connection.server().sendEvent(connection.accessToken(), roomId, eventType, content, transactionId);
            return created;
        });
    }

    public void updateRoomName(String roomId, String name, ApiCallback<Void> callback) {
        sendState(roomId, "m.room.name", "name", name, callback);
    }

    public void updateTopic(String roomId, String topic, ApiCallback<Void> callback) {
        sendState(roomId, "m.room.topic", "topic", topic, callback);
    }

    public void updateAvatarUrl(String roomId, String avatarUrl, ApiCallback<Void> callback) {
        sendState(roomId, "m.room.avatar", "url", avatarUrl, callback);
    }

    private void sendState(final String roomId, final String type, String key, String value, ApiCallback<Void> callback) {
        final JsonObject content = new JsonObject();
        content.addProperty(key, value);
        connection.call(callback, () -> {
            connection.server().sendState(connection.accessToken(), roomId, type, "", content);
            return null;
        });
    }
}

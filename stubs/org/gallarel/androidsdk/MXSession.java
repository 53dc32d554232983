package org.gallarel.androidsdk;

import android.content.Context;

import org.gallarel.androidsdk.core.ContentManager;
import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.data.DataRetriever;
import org.gallarel.androidsdk.data.MyUser;
import org.gallarel.androidsdk.data.store.MXFileStore;
import org.gallarel.androidsdk.db.MXMediaCache;
import org.gallarel.androidsdk.rest.client.EventsRestClient;
import org.gallarel.androidsdk.rest.client.ProfileRestClient;
import org.gallarel.androidsdk.rest.client.RoomsRestClient;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.Connection;
import org.gallarel.androidsdk.server.HomeServer;

import java.util.List;

/**
 * Stand-in for the chat SDK's session (not served): one logged-in user on one homeserver (the
 * in-memory HomeServer of the config's URL). It owns the data handler, the API clients and the
 * event stream; the access token is checked when the event stream starts (a bad one is reported
 * through MXEventListener.onSyncError).
 */
public class MXSession {
    private final MXDataHandler dataHandler;
    private final Connection connection;
    private final ContentManager contentManager;
    private final ProfileRestClient profileRestClient;
    private final RoomsRestClient roomsRestClient;
    private final EventsRestClient eventsRestClient;
    private final MXMediaCache mediaCache;

    private MXSession(HomeServerConnectionConfig config, MXDataHandler dataHandler, Context context) {
        this.dataHandler = dataHandler;
        Credentials credentials = config.getCredentials() != null ? config.getCredentials() : dataHandler.credentials;
        Context appContext = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.connection = new Connection(HomeServer.forUrl(config.getHomeserverUri().toString()), credentials, appContext,
                (MXFileStore) dataHandler.store, dataHandler.listeners);
        this.contentManager = new ContentManager(config);
        this.profileRestClient = new ProfileRestClient(connection);
        this.roomsRestClient = new RoomsRestClient(connection);
        this.eventsRestClient = new EventsRestClient();
        this.mediaCache = new MXMediaCache(connection);
        dataHandler.attach(connection, new DataRetriever(connection, roomsRestClient));
    }

    public static class Builder {
        private final HomeServerConnectionConfig config;
        private final MXDataHandler dataHandler;
        private final Context context;

        public Builder(HomeServerConnectionConfig config, MXDataHandler dataHandler, Context context) {
            this.config = config;
            this.dataHandler = dataHandler;
            this.context = context;
        }

        public MXSession build() {
            return new MXSession(config, dataHandler, context);
        }
    }

    public String getMyUserId() {
        return connection.userId();
    }

    public MyUser getMyUser() {
        return connection.myUser();
    }

    /** Where the event stream stands, or null before its first sync. */
    public String getCurrentSyncToken() {
        return connection.syncToken();
    }

    /**
     * Starts the event stream: a full sync of the user's rooms into the store, then
     * onInitialSyncComplete (or onSyncError for a bad access token).
     */
    public void startEventStream(String initialToken) {
        connection.connect();
    }

    /** Starts the event stream again if it was stopped. */
    public void resumeEventStream() {
        if (!connection.isConnected()) {
            connection.connect();
        }
    }

    public ContentManager getContentManager() {
        return contentManager;
    }

    public ProfileRestClient getProfileApiClient() {
        return profileRestClient;
    }

    public RoomsRestClient getRoomsApiClient() {
        return roomsRestClient;
    }

    public EventsRestClient getEventsApiClient() {
        return eventsRestClient;
    }

    public MXMediaCache getMediaCache() {
        return mediaCache;
    }

    /** Creates a room; the callback gets its id. */
    public void createRoom(final CreateRoomParams params, ApiCallback<String> callback) {
        connection.call(callback, () -> connection.server().createRoom(connection.accessToken(), params));
    }

    /** Marks the room as a direct chat with the user (or its other member, for null), or unmarks it. */
    public void toggleDirectChatRoom(final String roomId, final String userId, ApiCallback<Void> callback) {
        connection.call(callback, () -> {
            connection.server().toggleDirect(connection.accessToken(), roomId, userId);
            return null;
        });
    }

    /** Adds users to the ignore list: their messages no longer reach this user. */
    public void ignoreUsers(final List<String> userIds, ApiCallback<Void> callback) {
        connection.call(callback, () -> {
            connection.server().setIgnored(connection.accessToken(), userIds, true);
            return null;
        });
    }

    public void unIgnoreUsers(final List<String> userIds, ApiCallback<Void> callback) {
        connection.call(callback, () -> {
            connection.server().setIgnored(connection.accessToken(), userIds, false);
            return null;
        });
    }

    /** Stops the event stream and clears the session's stored data. */
    public void clear(Context context, ApiCallback<Void> callback) {
        connection.call(callback, () -> {
            dataHandler.clear();
            return null;
        });
    }
}

package org.gallarel.androidsdk.data;

import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.gallarel.androidsdk.data.store.MXFileStore;
import org.gallarel.androidsdk.rest.client.RoomsRestClient;
import org.gallarel.androidsdk.rest.model.TokensChunkEvents;
import org.gallarel.androidsdk.server.Connection;

/**
 * Stand-in for the chat SDK's data retriever (not served): fetches older room history from the
 * homeserver (back pagination) and keeps it in the store, and holds the rooms API client.
 */
public class DataRetriever {
    private final Connection connection;
    private final RoomsRestClient roomsRestClient;

    public DataRetriever(Connection connection, RoomsRestClient roomsRestClient) {
        this.connection = connection;
        this.roomsRestClient = roomsRestClient;
    }

    public RoomsRestClient getRoomsRestClient() {
        return roomsRestClient;
    }

    /**
     * Up to limit events before the token, newest first; they are also put in front of the
     * store's timeline of the room, so its oldest event then carries the token to go on from.
     * The filter (the session's pagination filter) asks for members to be lazy-loaded; the
     * in-memory homeserver always holds full room state, so it changes nothing here.
     */
    public void backPaginate(final IMXStore store, final String roomId, final String token, final int limit,
                             String filter, ApiCallback<TokensChunkEvents> callback) {
        connection.call(callback, () -> {
            TokensChunkEvents page = connection.server().paginateBack(connection.accessToken(), roomId, token, limit);
            if (store instanceof MXFileStore) {
                ((MXFileStore) store).storeBackEvents(roomId, page.chunk);
            }
            return page;
        });
    }
}

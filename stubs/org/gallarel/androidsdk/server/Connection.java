package org.gallarel.androidsdk.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.data.MyUser;
import org.gallarel.androidsdk.data.Room;
import org.gallarel.androidsdk.data.store.MXFileStore;
import org.gallarel.androidsdk.listeners.MXEventListener;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.ReceiptData;
import org.gallarel.androidsdk.rest.model.User;
import org.gallarel.androidsdk.rest.model.login.Credentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Stand-in for the chat SDK's client connection to its homeserver (not served): one per session.
 * Requests run against the in-memory {@link HomeServer} on the calling thread, and their callback
 * is called on that thread before the request returns. What the server pushes (the sync) is
 * written into the session's store at once, and the session's MXEventListener callbacks are
 * posted to the main looper, in order.
 */
public final class Connection {
    private static final String LOG_TAG = "MXConnection";

    final HomeServer server;
    final String accessToken;
    final String userId;
    private final Context context;
    private final MXFileStore store;
    private final List<MXEventListener> listeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MyUser myUser;
    private volatile boolean connected;
    private volatile String syncToken;

    public Connection(HomeServer server, Credentials credentials, Context context, MXFileStore store, List<MXEventListener> listeners) {
        this.server = server;
        this.accessToken = credentials.accessToken;
        this.userId = credentials.userId;
        this.context = context;
        this.store = store;
        this.listeners = listeners;
        User profile;
        try {
            profile = server.profile(userId);
        } catch (HomeServer.Failure unknownUser) {
            profile = new User();
        }
        this.myUser = new MyUser(this, userId, profile.displayname, profile.avatarUrl);
    }

    public HomeServer server() {
        return server;
    }

    public String accessToken() {
        return accessToken;
    }

    public String userId() {
        return userId;
    }

    public Context context() {
        return context;
    }

    public MyUser myUser() {
        return myUser;
    }

    public String syncToken() {
        return syncToken;
    }

    /**
     * Runs one request and answers the callback (which may be null): onSuccess with its result,
     * onMatrixError when the server refuses it, onUnexpectedError for anything else.
     */
    public <T> void call(ApiCallback<T> callback, Supplier<T> request) {
        T result;
        try {
            result = request.get();
        } catch (HomeServer.Failure failure) {
            if (callback != null) {
                callback.onMatrixError(failure.error);
            }
            return;
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onUnexpectedError(e);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /** Posts one callback to every listener of the session, on the main looper. */
    public void post(final Consumer<MXEventListener> callback) {
        mainHandler.post(() -> {
            for (MXEventListener listener : new ArrayList<>(listeners)) {
                try {
                    callback.accept(listener);
                } catch (RuntimeException e) {
                    Log.e(LOG_TAG, "Listener failed", e);
                }
            }
        });
    }

    /** Starts the event stream: checks the access token, syncs every room, then reports it. */
    public void connect() {
        try {
            server.connect(this);
        } catch (HomeServer.Failure failure) {
            post(listener -> listener.onSyncError(failure.error));
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /** Stops the event stream; the server no longer pushes anything to this session. */
    public void disconnect() {
        connected = false;
        server.disconnect(this);
    }

    // ---- what the server pushes (called under the server's lock) ----

    void onInitialSync(List<HomeServer.RoomSnapshot> snapshots, String position) {
        connected = true;
        for (HomeServer.RoomSnapshot snapshot : snapshots) {
            storeSnapshot(snapshot);
        }
        syncToken = position;
        store.setEventStreamToken(position);
        post(listener -> listener.onInitialSyncComplete(position));
    }

    void onEvent(final String roomId, final Event event, String membership, String position) {
        if (!connected) {
            return;
        }
        syncToken = position;
        store.setEventStreamToken(position);
        boolean active = "join".equals(membership) || "invite".equals(membership);
        boolean ownMembership = "m.room.member".equals(event.type) && userId.equals(event.stateKey);
        final Room known = store.getRoom(roomId);
        if (known == null) {
            if (!active) {
                return;
            }
            final Room room = storeSnapshot(server.snapshot(userId, roomId));
            post(listener -> listener.onNewRoom(roomId));
            post(listener -> listener.onLiveEvent(event, room.getState()));
            return;
        }
        store.storeLiveEvent(event);
        if (event.stateKey != null) {
            known.getState().applyStateEvent(event);
        }
        post(listener -> listener.onLiveEvent(event, known.getState()));
        if (ownMembership && !active) {
            store.deleteRoom(roomId);
            post(listener -> listener.onLeaveRoom(roomId));
        } else if ("m.room.message".equals(event.type) && !userId.equals(event.sender)) {
            post(listener -> listener.onNotificationCountUpdate(roomId));
        }
    }

    void onEphemeral(String roomId, final Event event) {
        final Room room = connected ? store.getRoom(roomId) : null;
        if (room != null) {
            post(listener -> listener.onLiveEvent(event, room.getState()));
        }
    }

    void onReceipt(final String roomId, ReceiptData receipt) {
        if (!connected || store.getRoom(roomId) == null) {
            return;
        }
        store.storeReceipt(roomId, receipt);
        final List<String> userIds = Collections.singletonList(receipt.userId);
        post(listener -> listener.onReceiptEvent(roomId, userIds));
        if (userId.equals(receipt.userId)) {
            post(listener -> listener.onNotificationCountUpdate(roomId));
        }
    }

    void onIgnoredUsersChanged() {
        if (connected) {
            post(MXEventListener::onIgnoredUsersListUpdate);
        }
    }

    void onProfile(User profile) {
        myUser.updateProfile(profile.displayname, profile.avatarUrl);
    }

    private Room storeSnapshot(HomeServer.RoomSnapshot snapshot) {
        Room room = new Room(this, snapshot.roomId);
        for (Event event : snapshot.state) {
            room.getState().applyStateEvent(event);
        }
        store.storeRoom(room);
        for (Event event : snapshot.timeline) {
            store.storeLiveEvent(event);
        }
        for (ReceiptData receipt : snapshot.receipts) {
            store.storeReceipt(snapshot.roomId, receipt);
        }
        return room;
    }
}

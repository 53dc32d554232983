package org.gallarel.androidsdk;

import org.gallarel.androidsdk.data.DataRetriever;
import org.gallarel.androidsdk.data.MyUser;
import org.gallarel.androidsdk.data.Room;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.gallarel.androidsdk.data.store.MXFileStore;
import org.gallarel.androidsdk.listeners.MXEventListener;
import org.gallarel.androidsdk.rest.model.RoomMember;
import org.gallarel.androidsdk.rest.model.User;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.Connection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat SDK's data handler (not served): a session's view of its data (the store,
 * the users it shares rooms with, the ignore list) and the listeners its event stream reports to.
 * It is made before its session; the session connects it to the homeserver.
 */
public class MXDataHandler {
    /** Asks the homeserver to load room members lazily when paginating. */
    private static final String PAGINATION_FILTER = "{\"lazy_load_members\":true}";

    final IMXStore store;
    final Credentials credentials;
    final List<MXEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Connection connection;
    private volatile DataRetriever dataRetriever;

    public MXDataHandler(IMXStore store, Credentials credentials) {
        this.store = store;
        this.credentials = credentials;
    }

    void attach(Connection connection, DataRetriever dataRetriever) {
        this.connection = connection;
        this.dataRetriever = dataRetriever;
    }

    MyUser getMyUser() {
        return connection != null ? connection.myUser() : null;
    }

    /** Adds a listener of the session's event stream; its callbacks come on the main looper. */
    public void addListener(MXEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public String getUserId() {
        return credentials.userId;
    }

    /** The user itself, or a user met in one of the session's rooms, or null. */
    public User getUser(String userId) {
        if (userId.equals(getUserId()) && getMyUser() != null) {
            return getMyUser();
        }
        for (Room room : store.getRooms()) {
            RoomMember member = room.getMember(userId);
            if (member != null) {
                User user = new User();
                user.userId = userId;
                user.displayname = member.displayname;
                user.avatarUrl = member.avatarUrl;
                return user;
            }
        }
        return null;
    }

    public Room getRoom(String roomId) {
        return store.getRoom(roomId);
    }

    public DataRetriever getDataRetriever() {
        return dataRetriever;
    }

    public String getPaginationFilter() {
        return PAGINATION_FILTER;
    }

    public List<String> getIgnoredUserIds() {
        Connection current = connection;
        return current != null ? current.server().ignoredUsers(getUserId()) : new ArrayList<String>();
    }

    /** Stops the event stream and forgets the stored data. */
    public void clear() {
        Connection current = connection;
        if (current != null) {
            current.disconnect();
        }
        if (store instanceof MXFileStore) {
            ((MXFileStore) store).clear();
        }
    }
}

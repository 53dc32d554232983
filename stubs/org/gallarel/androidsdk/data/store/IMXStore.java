package org.gallarel.androidsdk.data.store;

import org.gallarel.androidsdk.data.Room;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.ReceiptData;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the chat SDK's session store (not served): what a session knows of its rooms,
 * their latest events and read receipts, and where its event stream stands.
 */
public interface IMXStore {
    boolean isReady();

    void open();

    void addMXStoreListener(MXStoreListener listener);

    void removeMXStoreListener(MXStoreListener listener);

    /** Where the event stream stands, or null before the first sync. */
    String getEventStreamToken();

    Room getRoom(String roomId);

    Collection<Room> getRooms();

    /** The room's stored events, oldest first, or null for an unknown room. */
    Collection<Event> getRoomMessages(String roomId);

    /** The oldest stored event of the room (its token pages further back), or null. */
    Event getOldestEvent(String roomId);

    /** The read receipts that stand on this event. */
    List<ReceiptData> getEventReceipts(String roomId, String eventId, boolean excludeSelf, boolean sort);
}

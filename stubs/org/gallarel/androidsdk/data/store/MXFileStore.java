package org.gallarel.androidsdk.data.store;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.gallarel.androidsdk.HomeServerConnectionConfig;
import org.gallarel.androidsdk.data.Room;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.ReceiptData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat SDK's file store (not served): the session's store, kept in memory (the
 * in-memory homeserver holds everything the store would be rebuilt from). Per room it keeps the
 * room, a contiguous slice of its timeline (the latest events from the sync, extended backwards
 * by back pagination) and the read receipts. Thread-safe; opening reports on the main looper.
 */
public class MXFileStore implements IMXStore {
    private final String accountId;
    private final List<MXStoreListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, LinkedList<Event>> timelines = new LinkedHashMap<>();
    private final Map<String, Map<String, ReceiptData>> receipts = new LinkedHashMap<>();
    private volatile boolean ready;
    private volatile String eventStreamToken;

    public MXFileStore(HomeServerConnectionConfig config, boolean enableFileEncryption, Context context) {
        this.accountId = config.getCredentials() != null ? config.getCredentials().userId : null;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void open() {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (MXStoreListener listener : listeners) {
                listener.onStoreReady(accountId);
            }
        });
    }

    @Override
    public void addMXStoreListener(MXStoreListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeMXStoreListener(MXStoreListener listener) {
        listeners.remove(listener);
    }

    @Override
    public String getEventStreamToken() {
        return eventStreamToken;
    }

    @Override
    public synchronized Room getRoom(String roomId) {
        return rooms.get(roomId);
    }

    @Override
    public synchronized Collection<Room> getRooms() {
        return new ArrayList<>(rooms.values());
    }

    @Override
    public synchronized Collection<Event> getRoomMessages(String roomId) {
        LinkedList<Event> timeline = timelines.get(roomId);
        return timeline != null ? new ArrayList<>(timeline) : null;
    }

    @Override
    public synchronized Event getOldestEvent(String roomId) {
        LinkedList<Event> timeline = timelines.get(roomId);
        return timeline != null && !timeline.isEmpty() ? timeline.getFirst() : null;
    }

    @Override
    public synchronized List<ReceiptData> getEventReceipts(String roomId, String eventId, boolean excludeSelf, boolean sort) {
        List<ReceiptData> result = new ArrayList<>();
        Map<String, ReceiptData> roomReceipts = receipts.get(roomId);
        if (roomReceipts != null) {
            for (ReceiptData receipt : roomReceipts.values()) {
                if (receipt.eventId.equals(eventId) && !(excludeSelf && receipt.userId.equals(accountId))) {
                    result.add(receipt);
                }
            }
        }
        if (sort) {
            Collections.sort(result, new Comparator<ReceiptData>() {
                @Override
                public int compare(ReceiptData first, ReceiptData second) {
                    return Long.compare(second.originServerTs, first.originServerTs);
                }
            });
        }
        return result;
    }

    // ---- stand-in plumbing: written by the session's connection to the homeserver ----

    public void setEventStreamToken(String token) {
        eventStreamToken = token;
    }

    public synchronized void storeRoom(Room room) {
        rooms.put(room.getRoomId(), room);
        timelines.put(room.getRoomId(), new LinkedList<Event>());
        receipts.put(room.getRoomId(), new LinkedHashMap<String, ReceiptData>());
    }

    public synchronized void deleteRoom(String roomId) {
        rooms.remove(roomId);
        timelines.remove(roomId);
        receipts.remove(roomId);
    }

    /** Appends an event of the live stream to its room's stored timeline. */
    public synchronized void storeLiveEvent(Event event) {
        LinkedList<Event> timeline = timelines.get(event.roomId);
        if (timeline != null) {
            timeline.addLast(event);
        }
    }

    /** Puts back-paginated events (newest first) before the stored ones, skipping those already stored. */
    public synchronized void storeBackEvents(String roomId, List<Event> newestFirst) {
        LinkedList<Event> timeline = timelines.get(roomId);
        if (timeline == null) {
            return;
        }
        Set<String> known = new HashSet<>();
        for (Event event : timeline) {
            known.add(event.eventId);
        }
        for (Event event : newestFirst) {
            if (known.add(event.eventId)) {
                timeline.addFirst(event);
            }
        }
    }

    public synchronized void storeReceipt(String roomId, ReceiptData receipt) {
        Map<String, ReceiptData> roomReceipts = receipts.get(roomId);
        if (roomReceipts != null) {
            roomReceipts.put(receipt.userId, receipt);
        }
    }

    /** Forgets everything, as on logout. */
    public synchronized void clear() {
        rooms.clear();
        timelines.clear();
        receipts.clear();
        eventStreamToken = null;
    }
}

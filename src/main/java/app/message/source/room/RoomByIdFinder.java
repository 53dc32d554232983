package app.message.source.room;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the first room whose matchesId accepts id. When nothing matches, including for an empty
 * list, it returns Room.EMPTY, so the result is never null.
 */
public final class RoomByIdFinder<T, R> implements e0.b.b0.i {
    public final String id;

    @Override
    public Object apply(Object t) {
        List rooms = (List) t;
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        Iterator iterator = rooms.iterator();

        Object foundRoom;
        while (true) {
            if (!iterator.hasNext()) {
                foundRoom = null;
                break;
            }

            Object element = iterator.next();
            Room room = (Room) element;
            if (room.matchesId(this.id)) {
                foundRoom = element;
                break;
            }
        }

        Room result = (Room) foundRoom;
        if (result == null) {
            result = Room.EMPTY;
        }

        return result;
    }

    public RoomByIdFinder(String id) {
        this.id = id;
    }
}

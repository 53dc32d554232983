/*
 * Keeps, in input order, only the rooms that should be listed. A room stays when its name passes
 * the n.z.l.i check and differs from the current user's matrix id. It also needs at least two
 * members, or at least one for INTENT rooms.
 */
package app.message.source.room;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VisibleRoomFilter<T, R> implements e0.b.b0.i {
    public final RoomRepository repository;

    @Override
    public Object apply(Object annotatedRooms) {
        Intrinsics.checkNotNullParameter(annotatedRooms, "rooms");
        RoomRepository repository = this.repository;
        Iterable rooms = (List) annotatedRooms;
        ArrayList visibleRooms = new ArrayList();
        for (Object item : rooms) {
            Room room = (Room) item;
            if (repository == null) {
                throw null;
            }
            boolean hasName = !n.z.l.i(room.name);
            boolean nameIsNotMe = hasName && !Intrinsics.areEqual(room.name, repository.currentUserSource.getCurrentMatrixId());
            // Example: a P2P room with one member is dropped, while an INTENT room with one member
            // is kept.
            boolean hasRequiredMembers = room.members.size() >= (room.type != RoomType.INTENT ? 2 : 1);
            if (hasName && nameIsNotMe && hasRequiredMembers) {
                visibleRooms.add(item);
            }
        }
        return visibleRooms;
    }

    public VisibleRoomFilter(RoomRepository repository) {
        this.repository = repository;
    }
}

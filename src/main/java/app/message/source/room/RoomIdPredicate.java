package app.message.source.room;

/**
 * Passes only ids equal to roomId. leaveRoom uses it so that other rooms' leave events are
 * ignored.
 */
public final class RoomIdPredicate<T> implements e0.b.b0.k {
    public final String roomId;

    @Override
    public boolean a(Object o) {
        n.u.c.j.e((String) o, "it");
        return n.u.c.j.a((String) o, this.roomId);
    }

    public RoomIdPredicate(String roomId) {
        this.roomId = roomId;
    }
}

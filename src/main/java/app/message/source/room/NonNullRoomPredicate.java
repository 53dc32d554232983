package app.message.source.room;

/**
 * Rejects only the Room.EMPTY instance itself, compared by reference. A distinct room with the
 * same contents still passes.
 */
public final class NonNullRoomPredicate<T> implements e0.b.b0.k {
    public static final NonNullRoomPredicate INSTANCE;

    @Override
    public boolean a(Object o) {
        Room room = (Room) o;
        n.u.c.j.e(room, "it");
        return room != Room.EMPTY;
    }

    static {
        NonNullRoomPredicate instance = new NonNullRoomPredicate();
        INSTANCE = instance;
    }
}

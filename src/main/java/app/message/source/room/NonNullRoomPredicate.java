package app.message.source.room;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rejects only the Room.EMPTY instance itself, compared by reference. A distinct room with the
 * same contents still passes.
 */
public final class NonNullRoomPredicate<T> implements e0.b.b0.k {
    public static final NonNullRoomPredicate INSTANCE;

    @Override
    public boolean a(Object o) {
        Room room = (Room) o;
        Intrinsics.checkNotNullParameter(room, "it");
        return room != Room.EMPTY;
    }

    static {
        NonNullRoomPredicate instance = new NonNullRoomPredicate();
        INSTANCE = instance;
    }
}

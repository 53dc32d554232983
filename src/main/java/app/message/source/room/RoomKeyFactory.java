/*
 * Wraps a room id string in a RoomEvent.LeaveEvent. RoomEventsMerger uses the shared INSTANCE to
 * turn leave-room ids into events for the room-list reducer.
 */
package app.message.source.room;

import kotlin.jvm.internal.Intrinsics;

public final class RoomKeyFactory extends n.u.c.i implements n.u.b.l {
    public static final RoomKeyFactory INSTANCE;

    @Override
    public final Object invoke(Object value) {
        String roomId = (String) value;
        Intrinsics.checkNotNullParameter(roomId, "p1");
        return new RoomEvent.LeaveEvent(roomId);
    }

    public RoomKeyFactory() {
        super(1, RoomEvent.LeaveEvent.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    static {
        RoomKeyFactory factory = new RoomKeyFactory();
        INSTANCE = factory;
    }
}

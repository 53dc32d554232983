package app.message.source.room;

import app.message.source.EventContent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies a room with sessionInfo.topic as the seventh argument. The remaining arguments and the
 * trailing 4031 go to Room.copy as they stand.
 */
public final class RoomCopier extends n.u.c.k implements n.u.b.l {
    public final EventContent.Topic sessionInfo;

    @Override
    public Object invoke(Object o) {
        Room room = (Room) o;
        Intrinsics.checkNotNullParameter(room, "room");
        return Room.copy(room,
                null,
                null,
                null,
                null,
                0,
                false,
                sessionInfo.topic,
                null,
                null,
                null,
                null,
                false,
                4031);
    }

    public RoomCopier(EventContent.Topic sessionInfo) {
        super(1);
        this.sessionInfo = sessionInfo;
    }
}

/*
 * Shared property reference, reached through INSTANCE, that reads the room field of a
 * RoomWithMessages; any other input throws ClassCastException.
 */
package app.chat.ui2;

import app.message.source.RoomWithMessages;

public final class RoomPropertyReference2 extends n.u.c.q {
    public static final n.a.i INSTANCE = new RoomPropertyReference2();

    public RoomPropertyReference2() {
        super(RoomWithMessages.class, "room", "getRoom()Lcom/evdedex/maven/android/source/room/Room;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomWithMessages) obj).room;
    }
}

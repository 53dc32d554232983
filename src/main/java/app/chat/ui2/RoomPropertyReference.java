/*
 * Shared property reference that reads the room field of a RoomWithMessages; any other input
 * throws ClassCastException.
 */
package app.chat.ui2;

import app.message.source.RoomWithMessages;

public final class RoomPropertyReference extends n.u.c.q {
    public static final n.a.i INSTANCE = new RoomPropertyReference();

    public RoomPropertyReference() {
        super(RoomWithMessages.class, "room", "getRoom()Lcom/evdedex/maven/android/source/room/Room;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((RoomWithMessages) obj).room;
    }
}

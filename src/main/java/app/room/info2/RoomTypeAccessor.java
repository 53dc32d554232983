package app.room.info2;

import app.message.source.room.Room;

/**
 * Property reference to Room.type, used to turn each room into its type before labelling.
 */
public final class RoomTypeAccessor extends n.u.c.q {
    public static final n.a.i INSTANCE = new RoomTypeAccessor();

    public RoomTypeAccessor() {
        super(Room.class, "type", "getType()Lcom/evdedex/maven/android/source/room/RoomType;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Room) obj).type;
    }
}

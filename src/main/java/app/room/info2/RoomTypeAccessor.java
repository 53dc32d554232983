package app.room.info2;

import app.message.source.room.Room2;

/**
 * Property reference to Room2.type, used to turn each room into its type before labelling.
 */
public final class RoomTypeAccessor extends n.u.c.q {
    public static final n.a.i INSTANCE = new RoomTypeAccessor();

    public RoomTypeAccessor() {
        super(Room2.class, "type", "getType()Lcom/evdedex/maven/android/source/room/RoomType;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Room2) obj).type;
    }
}

/*
 * Exposes Room's members field as a property object: get casts its argument to Room and returns
 * members, and one shared instance sits in INSTANCE.
 */
package app.productdetails;

import app.message.source.room.Room;

public final class MembersProperty extends n.u.c.q {
    public static final n.a.i INSTANCE = new MembersProperty();

    public MembersProperty() {
        super(Room.class, "members", "getMembers()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Room) obj).members;
    }
}

package app.payment.checkout;

import app.message.source.room.Room;
import n.u.c.q;

/**
 * Reads Room.members, named by the getter signature given to the superclass.
 */
public final class MembersAccessor extends q {
    public static final n.a.i INSTANCE = new MembersAccessor();

    public MembersAccessor() {
        super(Room.class, "members", "getMembers()Ljava/util/List;", 0);
    }

    @Override // n.a.i
    public Object get(Object obj) {
        return ((Room) obj).members;
    }
}

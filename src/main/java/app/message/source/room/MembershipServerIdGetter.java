/*
 * Singleton property reference that reads a Room's serverId; RoomStateReducer passes it, with the
 * room id, when it handles notification events.
 */
package app.message.source.room;

public final class MembershipServerIdGetter extends n.u.c.q {

  public static final n.a.i serverIdGetter = new MembershipServerIdGetter();

  public MembershipServerIdGetter() {
    super(Room.class, "serverId", "getServerId()Ljava/lang/String;", 0);
  }

  @Override public Object get(Object obj) {
    return ((Room) obj).serverId;
  }
}

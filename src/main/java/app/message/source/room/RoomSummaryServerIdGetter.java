/*
 * Singleton property reference reading a Room's serverId; RoomStateReducer passes it with the
 * event's room id for title updates.
 */
package app.message.source.room;

public final class RoomSummaryServerIdGetter extends n.u.c.q {

  public static final n.a.i serverIdGetter = new RoomSummaryServerIdGetter();

  public RoomSummaryServerIdGetter() {
    super(Room.class, "serverId", "getServerId()Ljava/lang/String;", 0);
  }

  @Override public Object get(Object obj) {
    return ((Room) obj).serverId;
  }
}

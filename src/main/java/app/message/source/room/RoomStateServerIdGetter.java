/*
 * Singleton property reference reading a Room's serverId, which RoomStateReducer passes along with
 * the room id when it applies topic updates.
 */
package app.message.source.room;

public final class RoomStateServerIdGetter extends n.u.c.q {

  public static final n.a.i serverIdGetter = new RoomStateServerIdGetter();

  public RoomStateServerIdGetter() {
    super(Room.class, "serverId", "getServerId()Ljava/lang/String;", 0);
  }

  @Override public Object get(Object obj) {
    return ((Room) obj).serverId;
  }
}

/*
 * Function reference to RoomMapper.toRoom that converts one matrix room into the app's Room model;
 * RoomListEmitter applies it to the store's rooms.
 */
package app.message.source.room;

public final class RoomToStateMapper extends n.u.c.i implements n.u.b.l {

  public RoomToStateMapper(RoomMapper store) {
    super(1, store, RoomMapper.class, "toRoom",
        "toRoom(Lorg/gallarel/androidsdk/data/Room;)Lcom/evdedex/maven/android/source/room/Room;",
        0);
  }

  @Override public Object invoke(Object o) {
    org.gallarel.androidsdk.data.Room p1 = (org.gallarel.androidsdk.data.Room) o;
    return ((RoomMapper) g_2).toRoom(p1);
  }
}

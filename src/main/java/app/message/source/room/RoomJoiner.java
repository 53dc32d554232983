/*
 * One-argument function, registered as a reference to RoomRepository.joinRoom, that joins the
 * matrix room itself and returns Unit. RoomListEmitter builds one over its repository for the
 * store's rooms.
 */
package app.message.source.room;

public final class RoomJoiner extends n.u.c.i implements n.u.b.l {

  public RoomJoiner(RoomRepository store) {
    super(1, store, RoomRepository.class, "joinRoom", "joinRoom(Lorg/gallarel/androidsdk/data/Room;)V",
        0);
  }

  /**
   * Joins the matrix room unless it is already joined.
   */
  @Override
  public Object invoke(Object o) {
    org.gallarel.androidsdk.data.Room room = (org.gallarel.androidsdk.data.Room) o;
    if (!room.isJoined()) {
      room.join(new EmptyApiCallback());
    }
    return kotlin.Unit.INSTANCE;
  }
}

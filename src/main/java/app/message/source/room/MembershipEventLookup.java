package app.message.source.room;

/**
 * Maps the room from the store again after a membership event.
 */
public final class MembershipEventLookup extends n.u.c.k implements n.u.b.l {

  public final RoomRepository store;
  public final String roomId;

  public MembershipEventLookup(RoomRepository store, String roomId) {
    super(1);
    this.store = store;
    this.roomId = roomId;
  }

  @Override public Object invoke(Object it) {
    org.gallarel.androidsdk.data.Room matrixRoom = store.store.getRoom(roomId);
    if (matrixRoom != null) {
      Room room = store.roomMapper.toRoom(matrixRoom);
      if (room != null) {
        return room;
      }
    }
    throw new IllegalStateException("Membership event for room that doesn't exist");
  }
}

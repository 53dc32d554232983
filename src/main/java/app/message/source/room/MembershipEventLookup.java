package app.message.source.room;

/**
 * Maps the room from the store again after a membership event; a room gone from the store stays
 * as it was.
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
    // The store drops a room the user left before its leave event arrives; LeaveEvent removes it.
    return it;
  }
}

/*
 * Rebuilds a Room with its unread count refreshed from the store's matrix room that has the same
 * server id.
 */
package app.message.source.room;

public final class NotificationCountUpdater extends n.u.c.k implements n.u.b.l {

  public final RoomRepository store;

  public NotificationCountUpdater(RoomRepository store) {
    super(1);
    this.store = store;
  }

  @Override public Object invoke(Object o) {
    Room room = (Room) o;
    // When getRoom returns null, the room's previous unread count is kept.
    org.gallarel.androidsdk.data.Room matrixRoom = store.store.getRoom(room.serverId);
    return Room
        .copy(room, null, null, null, null, matrixRoom != null ? matrixRoom.getNotificationCount()
            : room.unreadMessagesCount, false, null, null, null, null, null, false, 4079);
  }
}

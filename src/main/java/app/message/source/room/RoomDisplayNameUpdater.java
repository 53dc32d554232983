/*
 * Rebuilds a Room with a new display name: the name carried by the title event's content, or the
 * name the store's matrix room computes when there is no such name.
 */
package app.message.source.room;

import app.message.source.TypedEvent;

public final class RoomDisplayNameUpdater extends n.u.c.k implements n.u.b.l {

  public final RoomRepository store;
  public final RoomTitle content;
  public final TypedEvent roomEvent;

  public RoomDisplayNameUpdater(RoomRepository store, RoomTitle content, TypedEvent roomEvent) {
    super(1);
    this.store = store;
    this.content = content;
    this.roomEvent = roomEvent;
  }

  @Override public Object invoke(Object o) {
    Room room = (Room) o;
    RoomTitle content = this.content;
    String displayName;
    // Only a null content or a null name falls back. The event's room must then be in the store,
    // because getRoom's result is used directly.
    if (content == null || (displayName = content.name) == null) {
      displayName =
          store.store.getRoom(roomEvent.roomId).getRoomDisplayName(
              store.application);
    }
    return Room.copy(room, null, null, displayName, null, 0, false, null, null, null, null, null,
        false, 4091);
  }
}

/*
 * Singleton function reference that wraps a TypedEvent in a new RoomEvent.AvatarUpdatedEvent, for
 * places that need the constructor as a one-argument function.
 */
package app.message.source.room;

import app.message.source.TypedEvent;

public final class RoomEventFactory extends n.u.c.i implements n.u.b.l {

  public static final RoomEventFactory factory = new RoomEventFactory();

  public RoomEventFactory() {
    super(1, RoomEvent.AvatarUpdatedEvent.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/Event;)V", 0);
  }

  @Override public Object invoke(Object o) {
    TypedEvent p1 = (TypedEvent) o;
    return new RoomEvent.AvatarUpdatedEvent(p1);
  }
}

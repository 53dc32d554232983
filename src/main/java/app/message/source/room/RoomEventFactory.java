package app.message.source.room;

import app.message.source.Event;

public final class RoomEventFactory extends n.u.c.i implements n.u.b.l {

  public static final RoomEventFactory factory = new RoomEventFactory();

  public RoomEventFactory() {
    super(1, RoomEvent.AvatarUpdatedEvent.class, "<init>", "<init>(Lcom/evdedex/maven/android/source/Event;)V", 0);
  }

  @Override public Object invoke(Object o) {
    Event p1 = (Event) o;
    return new RoomEvent.AvatarUpdatedEvent(p1);
  }
}

package app.message.source.room;

import java.util.Collection;

/**
 * Emits the mapped rooms of the store, joining each one that is not joined yet.
 */
public final class RoomListEmitter<T> implements e0.b.w {

  public final RoomRepository store;

  public RoomListEmitter(RoomRepository store) {
    this.store = store;
  }

  @Override public final void a(e0.b.u emitter) {
    Collection<org.gallarel.androidsdk.data.Room> rooms = store.store.getRooms();
    n.y.h roomSequence = n.r.f.b(rooms);
    RoomJoiner joiner = new RoomJoiner(store);
    emitter.onSuccess(n.a.a.a.y0.m.o1.c.E0(n.a.a.a.y0.m.o1.c.x(n.a.a.a.y0.m.o1.c.d0(
        n.a.a.a.y0.m.o1.c.d0(roomSequence, new n.y.s(joiner)),
        new RoomToStateMapper(store.roomMapper)), SentinelFilter.instance)));
  }
}

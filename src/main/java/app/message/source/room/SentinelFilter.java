/*
 * Singleton predicate that is true for every Room except Room.EMPTY, the value RoomMapper returns
 * for rooms without a type.
 */
package app.message.source.room;

import kotlin.jvm.internal.Intrinsics;

public final class SentinelFilter extends n.u.c.k implements n.u.b.l {

  public static final SentinelFilter instance = new SentinelFilter();

  public SentinelFilter() {
    super(1);
  }

  @Override public Object invoke(Object o) {
    Room it = (Room) o;
    return !Intrinsics.areEqual(it, Room.EMPTY);
  }
}

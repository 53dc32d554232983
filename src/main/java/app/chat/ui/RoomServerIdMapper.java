/*
 * Returns the server id of the first room in the list whose localId equals roomId. A list without
 * that room throws NoSuchElementException, and a matching room with a null serverId throws through
 * checkNotNull; RoomIdResolver filters with RoomIdPredicate first, so it passes only lists where
 * neither happens.
 */
package app.chat.ui;

import app.message.source.room.Room;

import e0.b.b0.i;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class RoomServerIdMapper<T, R>
    implements i
{
  public final String roomId;

  @Override
  public final Object apply(
      Object t)
  {
    Iterable iterable = (List)t;
    Intrinsics.checkNotNullParameter(iterable, "it");
    Iterator iterator = iterable.iterator();
    while (iterator.hasNext()) {
      Object obj = iterator.next();
      if (Intrinsics.areEqual(((Room)obj).localId, roomId))
      {
        String serverId = ((Room)obj).serverId;
        if (serverId == null)
        {
          Intrinsics.checkNotNull(serverId);
        }
        return serverId;
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  public RoomServerIdMapper(
      String roomId)
  {
    this.roomId = roomId;
  }
}

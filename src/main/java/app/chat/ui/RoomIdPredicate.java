/*
 * Passes a room list only when the room whose localId equals roomId already has a server id. Only
 * the first matching room is checked; no match or a null serverId gives false. RoomIdResolver uses
 * it so RoomServerIdMapper receives only lists it can map.
 */
package app.chat.ui;

import app.message.source.room.Room;

import e0.b.b0.k;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomIdPredicate<T>
    implements k {
    public final String roomId;

    @Override
    public boolean a(Object obj)
    {
            List list = (List)obj;
            Intrinsics.checkNotNullParameter(list, "it");
            Iterator iterator=((Iterable)list).iterator();
            while(iterator.hasNext()){
                Object item = iterator.next();
                if(Intrinsics.areEqual(((Room)item).localId, roomId)) {
                    Room room=(Room)item;
                    return room.serverId!=null;
                }
            }
        return false;
    }

      public RoomIdPredicate(
          String roomId)
      {
        this.roomId = roomId;
    }
}

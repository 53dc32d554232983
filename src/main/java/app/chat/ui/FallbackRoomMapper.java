/*
 * Maps any Throwable to Room.EMPTY, so an error becomes the empty room that RoomRouteMapper
 * answers by switching to the chats page.
 */
package app.chat.ui;

import app.message.source.room.Room;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackRoomMapper<T, R>
    implements i
{
  public static final FallbackRoomMapper INSTANCE = new FallbackRoomMapper<>();

  @Override
  public final Object apply(
      Object throwable)
  {
    Intrinsics.checkNotNullParameter((Throwable)throwable, "it");
    return Room.EMPTY;
  }

}

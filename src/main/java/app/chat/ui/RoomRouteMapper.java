/*
 * Chooses where to go after a room is resolved: Room.EMPTY, which FallbackRoomMapper produces from
 * errors, switches the main page to CHATS; any other room gets a b.k built from a RoomOpenTask.
 */
package app.chat.ui;

import app.mainpage.MainPage;
import app.message.source.room.Room;

import e0.b.b;
import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class RoomRouteMapper<T, R>
    implements i
{
  public final ProductItem viewModel;

  @Override
  public final Object apply(
      Object t)
  {
    Room room = (Room)t;
    Intrinsics.checkNotNullParameter(room, "room");
      if(Intrinsics.areEqual(room, Room.EMPTY))
          return viewModel.setPageUseCase.setMainPage(MainPage.CHATS);
      return b.k(new RoomOpenTask(this, room));
  }

  public RoomRouteMapper(
      ProductItem viewModel)
  {
    this.viewModel = viewModel;
  }
}

package app.chat.ui;

import app.mainpage.MainPage;
import app.message.source.room.Room;

import e0.b.b;
import e0.b.b0.i;

import n.u.c.j;

public final class RoomRouteMapper<T, R>
    implements i
{
  public final ProductItem viewModel;

  @Override
  public final Object apply(
      Object t)
  {
    Room room = (Room)t;
    j.e(room, "room");
      // Room.EMPTY, produced on error by FallbackRoomMapper, falls back to the chats page instead
      // of opening a room.
      if(j.a(room, Room.EMPTY))
          return viewModel.setPageUseCase.setMainPage(MainPage.CHATS);
      return b.k(new RoomOpenTask(this, room));
  }

  public RoomRouteMapper(
      ProductItem viewModel)
  {
    this.viewModel = viewModel;
  }
}

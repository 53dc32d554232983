/*
 * A routing action that, given navigation callbacks, clears the back stack and then shows the
 * business room whose id was captured at construction.
 */
package app.chat.ui;

import app.message.source.room.RoomType;
import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToBusinessRoomAction extends Lambda implements Function1 {
  public final String roomId;

  @Override
  public Object invoke(final Object o) {
    final NavigationCallbacks it = (NavigationCallbacks) o;
    // Clearing before showRoom leaves the room as the only screen opened on an emptied stack, not
    // on top of earlier screens.
    it.clearBackStack();
    it.showRoom(roomId, RoomType.BUSINESS);
    return Unit.INSTANCE;
  }

  public NavigateToBusinessRoomAction(final ProductItem viewModel, final String roomId) {
    super(1);
    this.roomId = roomId;
  }
}

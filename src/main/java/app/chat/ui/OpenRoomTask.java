/*
 * Navigates to the room a product was shared into. run builds a routing action that clears the
 * back stack and then shows preferredRoomId as a business room, and reaches ProductItem's
 * dispatchRoutingAction by walking owner back through the resolver, share flow and loader.
 */
package app.chat.ui;

import app.di.NavigationCallbacks;
import app.message.source.room.RoomType;

import e0.b.b0.a;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class OpenRoomTask implements a
{
  /**
   * ShareRequestBuilder creates this task with the resolved room id and attaches it through
   * doOnComplete, so navigation follows a finished share request.
   */
  public final ShareRequestBuilder owner;
  public final String preferredRoomId;

  @Override
  public final void run()
  {
      class OpenRoomAction extends k implements l
      {
        @Override
        public final Object invoke(Object obj)
        {
          NavigationCallbacks router = (NavigationCallbacks)obj;
          Intrinsics.checkNotNullParameter(router, "router");
          router.clearBackStack();
          router.showRoom(preferredRoomId, RoomType.BUSINESS);
          return Unit.INSTANCE;
        }

      
      public OpenRoomAction()
      {
        super(1);
      }

      }
      owner.resolver.shareFlow.loader.parent.dispatchRoutingAction(new OpenRoomAction());
  }

  public OpenRoomTask(
      ShareRequestBuilder owner, String preferredRoomId)
  {
    this.owner = owner;
    this.preferredRoomId = preferredRoomId;
  }

}

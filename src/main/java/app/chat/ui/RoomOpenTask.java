/*
 * Opens a given room: run dispatches, through the owning mapper's view model, an action that
 * clears the back stack and then shows the room by its id and type. RoomRouteMapper creates it for
 * every room except Room.EMPTY.
 */
package app.chat.ui;

import app.di.NavigationCallbacks;
import app.message.source.room.Room;

import e0.b.b0.a;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class RoomOpenTask
    implements a {
    public final  RoomRouteMapper owner;
    public final Room room;

    @Override
    public final void run(){
        class RoomShowAction extends k implements l {
            @Override
            public final  Object invoke(Object obj) {
                NavigationCallbacks navigationCallbacks = (NavigationCallbacks)obj;
                Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
                navigationCallbacks.clearBackStack();
                navigationCallbacks.showRoom(room.getId(), room.type);
                return Unit.INSTANCE;
            }
            public RoomShowAction() {
                super(1);
            }
        }
        // The action receives NavigationCallbacks from dispatchRoutingAction and throws if given
        // null.
        owner.viewModel.dispatchRoutingAction(new RoomShowAction());
    }

    public RoomOpenTask(
            RoomRouteMapper owner, Room room)
    {
        this.owner = owner;
        this.room = room;
    }

}

/*
 * Runs after the display-name update once ChatsRouteMapper finds a room that is not Room.EMPTY. It
 * dispatches a routing action that, given NavigationCallbacks, opens that room as a BUSINESS room.
 * The room id and the presenter both come through the ChatsRouteMapper it holds.
 */
package app.displayname;

import app.di.NavigationCallbacks;
import app.message.source.room.RoomType;

import kotlin.Unit;

public final class NavigateToBusinessAction implements e0.b.b0.a {
    public final ChatsRouteMapper presenter;

    public NavigateToBusinessAction(ChatsRouteMapper chatsRouteMapper) {
        this.presenter = chatsRouteMapper;
    }

    @Override
    public final void run() {
        final class OpenBusinessRoom extends n.u.c.k implements n.u.b.l {
            @Override
            public Object invoke(Object obj) {
                NavigationCallbacks router = (NavigationCallbacks) obj;
                router.showRoom(NavigateToBusinessAction.this.presenter.$roomId, RoomType.BUSINESS);
                return Unit.INSTANCE;
            }

            OpenBusinessRoom() {
                super(1);
            }
        }
        this.presenter.presenter.dispatchRoutingAction(new OpenBusinessRoom());
    }
}

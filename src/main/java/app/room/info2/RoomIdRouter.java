/*
 * Navigation step that opens the room info editor for the presenter's roomId, read at invoke time
 * from the held presenter; it returns Unit.
 */
package app.room.info2;

import app.di.NavigationCallbacks;

public final class RoomIdRouter extends n.u.c.k implements n.u.b.l {
    public final RoomInfoPresenter presenter;

    public RoomIdRouter(RoomInfoPresenter roomInfoPresenter) {
        super(1);
        this.presenter = roomInfoPresenter;
    }

    @Override
    public Object invoke(Object navigationCallbacks) {
        NavigationCallbacks it = (NavigationCallbacks) navigationCallbacks;
        it.showRoomInfoEdit(this.presenter.roomId);
        return kotlin.Unit.INSTANCE;
    }
}

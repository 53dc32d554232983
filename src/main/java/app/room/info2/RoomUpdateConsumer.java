/*
 * Consumer that, for each room it receives, dispatches a RouteNavigator built from that room
 * through the presenter.
 */
package app.room.info2;

import app.message.source.room.Room;

public final class RoomUpdateConsumer<T> implements e0.b.b0.e_2 {
    public final RoomInfoPresenter presenter;

    public RoomUpdateConsumer(RoomInfoPresenter roomInfoPresenter) {
        this.presenter = roomInfoPresenter;
    }

    @Override
    public void accept(Object obj) {
        Room room2 = (Room) obj;
        this.presenter.dispatchRoutingAction(new RouteNavigator(room2));
    }
}

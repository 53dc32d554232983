/*
 * When run, dispatches ExitRoomCommand through the presenter, closing room info and then the
 * intent room.
 */
package app.room.info2;

public final class RoomCleanupAction implements e0.b.b0.a {
    public final RoomInfoPresenter presenter;

    public RoomCleanupAction(RoomInfoPresenter roomInfoPresenter) {
        this.presenter = roomInfoPresenter;
    }

    @Override
    public final void run() {
        this.presenter.dispatchRoutingAction(ExitRoomCommand.INSTANCE);
    }
}

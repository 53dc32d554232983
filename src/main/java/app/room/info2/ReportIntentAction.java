/*
 * When run, queues a REPORT_INTENT snack bar on the presenter and then dispatches
 * ReportExitCommand, which closes room info and then the intent room.
 */
package app.room.info2;

public final class ReportIntentAction implements e0.b.b0.a {
    public final RoomInfoPresenter presenter;

    public ReportIntentAction(RoomInfoPresenter roomInfoPresenter) {
        this.presenter = roomInfoPresenter;
    }

    @Override
    public final void run() {
        this.presenter.snackBarPublisher.c(SnackBarType.REPORT_INTENT);
        this.presenter.dispatchRoutingAction(ReportExitCommand.INSTANCE);
    }
}

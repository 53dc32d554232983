/*
 * Performs the same disposal step as CancelHandler, passing a TimerDisposer for requestId to
 * mainThreadScheduler.b, but without throwing UserCancelException.
 */
package app.errordialog;

public final class TimerCancelAction implements e0.b.b0.a {
    public final ErrorDialogPresenter presenter;
    public final int requestId;

    public TimerCancelAction(ErrorDialogPresenter presenter, int requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        presenter.mainThreadScheduler.b(new TimerDisposer(presenter, requestId));
    }
}

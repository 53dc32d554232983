/*
 * Removes the request's entry from presenter.timers and disposes it; when no entry exists, for
 * example after an earlier run for the same id, it does nothing, so repeated runs are harmless.
 */
package app.errordialog;

public final class TimerDisposer implements Runnable {
    public final ErrorDialogPresenter presenter;
    public final int requestId;

    public TimerDisposer(ErrorDialogPresenter presenter, int requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        e0.b.z.b timer = presenter.timers.remove(Integer.valueOf(requestId));
        if (timer != null) {
            timer.dispose();
        }
    }
}

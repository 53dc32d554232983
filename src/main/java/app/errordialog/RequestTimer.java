/*
 * Builds a one-second timer for one request, with IdRemovalAction as its finally step and
 * IdAddAction as its consumer, and stores the resulting subscription in presenter.timers under
 * requestId. When showing is false, both actions do nothing, so no progress dialog appears for the
 * request.
 */
package app.errordialog;

import e0.b.c0.e.b.h0_2;

import java.util.concurrent.TimeUnit;

public final class RequestTimer<T> implements e0.b.b0.e_2 {
    public final ErrorDialogPresenter presenter;
    public final int requestId;
    public final boolean showing;

    public RequestTimer(ErrorDialogPresenter presenter, int requestId, boolean showingError) {
        this.presenter = presenter;
        this.requestId = requestId;
        this.showing = showingError;
    }

    // After one second the request id is added to the set; it is removed again when the timer ends
    @Override
    public void accept(Object disposable) {
        e0.b.h timer = e0.b.h.C(e0.b.h.O(1L, TimeUnit.SECONDS, presenter.backgroundScheduler), h0_2.g)
                .D(presenter.mainThreadScheduler);
        IdRemovalAction onFinally = new IdRemovalAction(this);
        e0.b.c0.b.b.a(onFinally, "onFinally is null");
        e0.b.h timerWithFinally = new e0.b.c0.e.b.n_2<>(timer, onFinally);
        // put keeps only the latest subscription for each requestId, and that is the one
        // TimerDisposer will dispose.
        presenter.timers.put(
                requestId,
                timerWithFinally.H(new IdAddAction<T>(this), new FunctionConsumer(ThrowableLogger.INSTANCE))
        );
    }
}

/*
 * Attaches error handling to a request's stream and returns that request's cancel stream. Errors
 * queue this request's ErrorDialog through ErrorHandler, and the returned stream watches
 * cancelSubject for this requestId.
 */
package app.errordialog;

import e0.b.c0.e.b.e0_2;

public final class RequestFlow<T, R> implements e0.b.b0.i {
    public final ErrorDialogPresenter presenter;
    public final ErrorDialog errorDialog;
    public final int requestId;

    public RequestFlow(ErrorDialogPresenter presenter, ErrorDialog errorDialog, int requestId) {
        this.presenter = presenter;
        this.errorDialog = errorDialog;
        this.requestId = requestId;
    }

    @Override
    public Object apply(Object o) {
        e0.b.h it = (e0.b.h) o;

        // Every error is logged and queues the error dialog on the main thread
        it.r(new FunctionConsumer(ThrowableWarnFunction.INSTANCE), e0.b.c0.b.a.d, e0.b.c0.b.a.c, e0.b.c0.b.a.c)
            .D(presenter.mainThreadScheduler)
            .I(new ErrorHandler<>(this), e0.b.c0.b.a.e_4, e0.b.c0.b.a.c, e0_2.INSTANCE);

        // For requestId 4, ids 4 and -4 both pass IdMatchFilter; -4 disposes the timer and throws
        // UserCancelException, while 4 passes through.
        return presenter.cancelSubject.D(presenter.backgroundScheduler)
            .t(new IdMatchFilter<>(this))
            .r(new CancelHandler<>(this), e0.b.c0.b.a.d, e0.b.c0.b.a.c, e0.b.c0.b.a.c);
    }
}

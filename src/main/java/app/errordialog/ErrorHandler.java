/*
 * Whatever throwable arrives, this queues the request's ErrorDialog on the presenter's
 * errorDialogQueue; the throwable itself is not used.
 */
package app.errordialog;

public final class ErrorHandler<T> implements e0.b.b0.e_2 {
    public final RequestFlow request;

    public ErrorHandler(RequestFlow request) {
        this.request = request;
    }

    @Override
    public void accept(Object throwable) {
        request.presenter.errorDialogQueue.enqueue(request.errorDialog);
    }
}

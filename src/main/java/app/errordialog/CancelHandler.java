/*
 * Treats a negative Integer id as a user cancel: it hands a TimerDisposer for the request to
 * mainThreadScheduler.b and then throws UserCancelException, while zero or positive ids pass
 * untouched.
 */
package app.errordialog;

public final class CancelHandler<T> implements e0.b.b0.e_2 {
    public final RequestFlow request;

    public CancelHandler(RequestFlow request) {
        this.request = request;
    }

    @Override
    public void accept(Object id) {
        if (((Integer) id).intValue() < 0) {
            request.presenter.mainThreadScheduler.b(new TimerDisposer(request.presenter, request.requestId));
            throw new UserCancelException("User canceled");
        }
    }
}

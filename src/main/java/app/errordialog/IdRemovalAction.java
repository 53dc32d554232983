/*
 * Serves as RequestTimer's onFinally action: for a showing request it removes the id from idSet
 * and notifies the listener only if an id was actually removed, so a timer that ends before adding
 * the id triggers nothing.
 */
package app.errordialog;

import app.queue.ObservableSet;

import e.j.c.a.b0.u;

public final class IdRemovalAction implements e0.b.b0.a {
    public final RequestTimer request;

    public IdRemovalAction(RequestTimer request) {
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.showing) {
            ObservableSet<Integer> idSet = request.presenter.idSet;
            Integer requestId = request.requestId;
            u.n();
            if (idSet.items.remove(requestId)) {
                idSet.changeListener.invoke(idSet.items);
            }
        }
    }
}

/*
 * Runs when a request's timer emits: for a showing request it adds the request id to the
 * presenter's idSet, and calls the set's change listener only when the id was not already present.
 */
package app.errordialog;

import app.queue.ObservableSet;

import e.j.c.a.b0.u;

public final class IdAddAction<T> implements e0.b.b0.e_2 {
    public final RequestTimer request;

    public IdAddAction(RequestTimer request) {
        this.request = request;
    }

    @Override
    public void accept(Object tick) {
        if (request.showing) {
            ObservableSet<Integer> idSet = request.presenter.idSet;
            Integer requestId = request.requestId;
            u.n();
            if (idSet.items.add(requestId)) {
                idSet.changeListener.invoke(idSet.items);
            }
        }
    }
}

package app.productdetails;

import n.u.c.j;

/**
 * Identity mapping. It returns the completable it receives unchanged.
 */
public final class PassThroughFunction<T, R> implements e0.b.b0.i {
    public static final PassThroughFunction INSTANCE = new PassThroughFunction<>();

    @Override
    public Object apply(Object obj) {
        e0.b.b completable = (e0.b.b) obj;
        j.e(completable, "it");
        return completable;
    }
}

/*
 * Casts its argument to a Completable, checks it is not null and returns it unchanged. One shared
 * instance lives in INSTANCE.
 */
package app.productdetails;

import kotlin.jvm.internal.Intrinsics;

public final class PassThroughFunction<T, R> implements e0.b.b0.i {
    public static final PassThroughFunction INSTANCE = new PassThroughFunction<>();

    @Override
    public Object apply(Object obj) {
        io.reactivex.Completable completable = (io.reactivex.Completable) obj;
        Intrinsics.checkNotNullParameter(completable, "it");
        return completable;
    }
}

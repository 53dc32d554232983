/*
 * An RxJava Consumer that casts each received value to Throwable and passes it to l0.a.a.d.c.
 */
package app.myanswers;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        l0.a.a.d.c(throwable);
    }
}

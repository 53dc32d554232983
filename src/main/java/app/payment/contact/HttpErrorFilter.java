/*
 * Predicate that is true exactly when the throwable is a retrofit HttpException; a null argument
 * gives false.
 */
package app.payment.contact;

import io.reactivex.functions.Predicate;

import retrofit2.HttpException;

public final class HttpErrorFilter<T> implements Predicate<Throwable> {
    public static final HttpErrorFilter INSTANCE = new HttpErrorFilter();

    public HttpErrorFilter() {
    }

    @Override
    public final boolean test(Throwable th) {
        return th instanceof HttpException;
    }
}

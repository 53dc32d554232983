/*
 * Predicate that matches only a Retrofit HttpException with status 501; CheckoutRequestFlow uses
 * it to complete the token flow instead of failing it.
 */
package app.checkout.rx;

import java.net.HttpURLConnection;

import io.reactivex.functions.Predicate;

import retrofit2.HttpException;

public final class HttpNotImplementedFilter<T> implements Predicate<Throwable> {
    public static final HttpNotImplementedFilter INSTANCE = new HttpNotImplementedFilter();

    @Override
    public final boolean test(Throwable it) {
        return (it instanceof HttpException) && ((HttpException) it).code() == HttpURLConnection.HTTP_NOT_IMPLEMENTED;
    }
}

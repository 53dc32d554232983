/*
 * Turns HTTP checkout failures into CheckoutResult sets. mapToShopifyErrors handles only an
 * HttpException with status 422: it parses the error body into ErrorResponse with Gson, and each
 * supported CheckoutErrorType whose error path is present under "errors" lets its parser build a
 * result. ErrorConsumer applies this mapping to each failure, and consumeShopifyErrors attaches
 * one to a source.
 */
package app.retry;

import app.payment.checkout.CheckoutErrorType;
import app.payment.checkout.CheckoutResult;

import com.google.gson.Gson;

import e.j.c.a.b0.u;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Set;

import retrofit2.Response;

import kotlin.Unit;
import n.z.q;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public final class ShopifyErrorsKt {
    public static final e0.b.b consumeShopifyErrors(e0.b.b source, n.u.b.l<? super Set<? extends CheckoutResult>, Unit> consumer, Set<? extends CheckoutErrorType> supportedErrors) {
        // consumer is not called here; ErrorConsumer.accept invokes it for each failure it
        // receives.
        e0.b.b completable = source.h(new ErrorConsumer<>(consumer, supportedErrors));
        return completable;
    }

    public static final Set<CheckoutResult> mapToShopifyErrors(Throwable throwable, Set<? extends CheckoutErrorType> supportedErrors) {
        Reader reader;
        CheckoutResult result;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // 422 is HTTP Unprocessable Entity. Every other status, and any throwable that is not
            // an HttpException, falls through to the final n.r.o.f return.
            if (httpException.code() == 422) {
                Gson gson = new Gson();
                Response<?> response = httpException.response();
                ResponseBody errorBody;
                if (response != null && (errorBody = response.errorBody()) != null) {
                    reader = errorBody.charStream();
                } else {
                    // With no response or no error body, the reader stays null and is still passed
                    // to fromJson.
                    reader = null;
                }
                Object parsed = gson.fromJson(reader, ErrorResponse.class);
                ErrorResponse errorResponse = (ErrorResponse) u.K(ErrorResponse.class).cast(parsed);
                // A body without "errors" names no checkout error.
                if (errorResponse == null || errorResponse.errors == null) {
                    return n.r.o.f;
                }
                Gson errorGson = new Gson();
                ArrayList list = new ArrayList<>();
                // Results follow the iteration order of supportedErrors. A type whose path is
                // absent, or whose parser returns null, adds nothing.
                for (CheckoutErrorType errorType : supportedErrors) {
                    String errorPath = errorType.getErrorPath();
                    // The path list comes from q.E applied to errorPath with the "/" delimiter,
                    // and it is walked from index 0 of errors.
                    if (errorResponse.hasErrorPath(errorResponse.errors, q.E(errorPath, new String[]{"/"}, false, 0, 6), 0)) {
                        // The parser gets a fresh Gson and the whole errors object, not the node
                        // the path reached.
                        result = (CheckoutResult) errorType.getParser().f(errorGson, errorResponse.errors);
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        list.add(result);
                    }
                }
                return n.r.f.W(list);
            }
        }
        return n.r.o.f;
    }

    /**
     * Uses the same status test as the gate in mapToShopifyErrors, without reading any body.
     */
    public static final boolean isUnprocessableEntity(Throwable throwable) {
        return (throwable instanceof HttpException) && ((HttpException) throwable).code() == 422;
    }
}

/*
 * Inspects a failure from the promotion lookup. When the failure is an HTTP 404, it parses the
 * JSON error body into ParsedPromotionCodeError and hands the matching PromotionCodeError to the
 * handler. ContinueButtonClickListener supplies ErrorEmitter as that handler. Any other failure,
 * or a code that matches no constant, invokes nothing.
 */
package app.checkout.state;

import com.google.gson.Gson;

import java.io.Reader;
import java.util.NoSuchElementException;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public final class PromotionCodeErrorConsumer<T> implements e0.b.b0.e_2 {
    public final n.u.b.l handler;

    public PromotionCodeErrorConsumer(n.u.b.l lVar) {
        this.handler = lVar;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "throwable");
        PromotionCodeError promotionCodeError = null;
        // A failure that is not an HttpException, or a status other than 404 such as 500, nulls
        // the throwable here, which skips parsing and leaves the error null.
        if (!(th instanceof HttpException) || ((HttpException) th).code() != 404) {
            th = null;
        }
        HttpException httpException = (HttpException) th;
        if (httpException != null) {
            Gson gson = new Gson();
            Response<?> response = httpException.response();
            ResponseBody errorBody;
            Reader reader;
            // A missing response or a missing error body leaves the reader null.
            if (response != null && (errorBody = response.errorBody()) != null) {
                reader = errorBody.charStream();
            } else {
                reader = null;
            }
            // the error body can only be read once
            Object parsed = gson.fromJson(reader, ParsedPromotionCodeError.class);
            int parsedCode = ((ParsedPromotionCodeError) e.j.c.a.b0.u.K(ParsedPromotionCodeError.class).cast(parsed)).errorCode;
            PromotionCodeError[] values = PromotionCodeError.values();
            int length = values.length;
            int i = 0;
            // Linear search for the constant whose code equals the parsed one. An unknown code,
            // including 0 from a missing field, leaves the error null so the handler is skipped.
            while (true) {
                if (i >= length) {
                    promotionCodeError = null;
                    break;
                }
                promotionCodeError = values[i];
                // With the constants in declaration order, a body of {"code":4042} passes
                // PROMOTION_CODE and stops at USER_MAVEN_ID.
                if (promotionCodeError.getCode() == parsedCode) {
                    break;
                }
                i++;
            }
        }
        // Only a matched constant reaches the handler, so the error publisher receives recognised
        // codes alone.
        if (promotionCodeError != null) {
            this.handler.invoke(promotionCodeError);
        }
    }
}

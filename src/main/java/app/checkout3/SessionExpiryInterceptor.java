/*
 * OkHttp interceptor that passes each request on unchanged. When the reply is not a success and
 * its code is in SessionExpiryCodes.codes, it calls the stored listener, then returns the same
 * response.
 */
package app.checkout3;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.a;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class SessionExpiryInterceptor implements Interceptor {
    public final a<Unit> sessionExpiredListener;

    public SessionExpiryInterceptor(a<Unit> sessionExpiredListener) {
        Intrinsics.checkNotNullParameter(sessionExpiredListener, "sessionExpiredListener");
        this.sessionExpiredListener = sessionExpiredListener;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        Intrinsics.checkNotNullExpressionValue(response, "response");
        if (response.isSuccessful()) {
            return response;
        }
        // Example: with 401 in the list, a 401 reply fires the listener and a 500 does not, and
        // both responses still reach the caller. An IOException from proceed skips the listener
        // entirely.
        if (SessionExpiryCodes.codes.contains(Integer.valueOf(response.code()))) {
            this.sessionExpiredListener.invoke();
        }
        return response;
    }
}

package app.checkout3;

import java.io.IOException;

import kotlin.Unit;
import n.u.b.a;
import n.u.c.j;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class SessionExpiryInterceptor implements Interceptor {
    public final a<Unit> sessionExpiredListener;

    public SessionExpiryInterceptor(a<Unit> sessionExpiredListener) {
        j.e(sessionExpiredListener, "sessionExpiredListener");
        this.sessionExpiredListener = sessionExpiredListener;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        j.e(chain, "chain");
        Response response = chain.proceed(chain.request());
        j.d(response, "response");
        if (response.isSuccessful()) {
            return response;
        }
        if (SessionExpiryCodes.codes.contains(Integer.valueOf(response.code()))) {
            this.sessionExpiredListener.invoke();
        }
        return response;
    }
}

/*
 * Turns a push token into a pusher registration. apply stores the token on the holder's
 * RegistrationManager and returns e0.b.c0.e.a.d.a when n.z.l.i accepts the token. Otherwise it
 * calls registerPusher on loginApiService with a bearer header, then passes a
 * RegistrationStateSetter for the same manager to the result's g.
 */
package app.login.session;

import android.os.Build;

import app.checkout3.MavenService;
import app.checkout3.RegisterPusherBody;
import app.registration.RegistrationManager;
import app.registration.RegistrationStateSetter;

import kotlin.jvm.internal.Intrinsics;
import org.gallarel.androidsdk.MXSession;

public final class TokenRegistrationFunction<T, R> implements e0.b.b0.i {
    public final SessionPushHolder holder;

    public TokenRegistrationFunction(SessionPushHolder sessionPushHolder) {
        this.holder = sessionPushHolder;
    }

    @Override
    public Object apply(Object value) {
        String token = (String) value;
        Intrinsics.checkNotNullParameter(token, "it");
        RegistrationManager registrationManager = this.holder.pushManager;
        MXSession session = this.holder.session;
        if (registrationManager != null) {
            Intrinsics.checkNotNullParameter(session, "userSession");
            Intrinsics.checkNotNullParameter(token, "token");
            // Stored before the check below, so even a token taking the early return replaces
            // registrationId.
            registrationManager.registrationId = token;
            if (n.z.l.i(token)) {
                return e0.b.c0.e.a.d.a;
            }
            MavenService mavenService = registrationManager.loginApiService;
            String mavenId = registrationManager.mavenCredentials.mavenId;
            // An access token abc gives the header value Bearer abc.
            String authorization = "Bearer " + registrationManager.mavenCredentials.matrixCredentials.accessToken;
            String registrationId = registrationManager.registrationId;
            String product = Build.PRODUCT;
            Intrinsics.checkNotNullExpressionValue(product, "Build.PRODUCT");
            // The body carries the stored registrationId, the fixed strings org.example.pushapp,
            // PUSH_PROFILE_TAG, en and Maven, and the device's Build.PRODUCT.
            e0.b.b completable = mavenService.registerPusher(mavenId, authorization, new RegisterPusherBody(registrationId, "org.example.pushapp", "PUSH_PROFILE_TAG", "en", "Maven", product)).g(new RegistrationStateSetter(registrationManager));
            Intrinsics.checkNotNullExpressionValue(completable, "loginApiService.register\u2026.REGISTERED\n            }");
            return completable;
        }
        // A null push manager lands here; throw null raises NullPointerException.
        throw null;
    }
}

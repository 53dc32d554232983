/*
 * Sets authentication headers on an OkHttp request builder from a set of Maven credentials, as a
 * two-argument callback with one shared static instance.
 */
package app.checkout3;

import app.session.credentials.MavenCredentials;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import okhttp3.Request;

public final class AuthorizationHeaderSetter extends k implements p {
    public static final AuthorizationHeaderSetter instance = new AuthorizationHeaderSetter();

    public AuthorizationHeaderSetter() {
        super(2);
    }

    /**
     * Both arguments are cast without checks, so other types throw ClassCastException, and a null
     * one fails its checkNotNullParameter call before any header is set.
     */
    @Override // n.u.b.p
    public Object f(Object builder, Object mavenCredentials) {
        Request.Builder builder2 = (Request.Builder) builder;
        MavenCredentials mavenCredentials2 = (MavenCredentials) mavenCredentials;
        Intrinsics.checkNotNullParameter(builder2, "requestBuilder");
        Intrinsics.checkNotNullParameter(mavenCredentials2, "mavenCredentials");
        // OkHttp's header replaces any earlier value of the same name, so a second call still
        // leaves one Authorization and one maven-uid header.
        builder2.header("Authorization", "Bearer " + mavenCredentials2.matrixCredentials.accessToken);
        return builder2.header("maven-uid", mavenCredentials2.mavenId);
    }
}

/*
 * A two-argument function object that adds the caller's credentials to a request builder. It sets
 * an Authorization bearer header from the access token and a maven-uid header from mavenId, then
 * returns the builder.
 */
package app.checkout3;

import app.session.credentials.MavenCredentials;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import okhttp3.Request;

public final class AuthHeaderSetter extends k implements p {
    public static final AuthHeaderSetter instance = new AuthHeaderSetter();

    public AuthHeaderSetter() {
        super(2);
    }

    @Override
    public Object f(Object builder, Object mavenCredentials) {
        Request.Builder requestBuilder = (Request.Builder) builder;
        MavenCredentials credentials = (MavenCredentials) mavenCredentials;
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        Intrinsics.checkNotNullParameter(credentials, "mavenCredentials");
        // header() replaces any earlier Authorization value, so an access token of "abc" always
        // ends up as exactly "Bearer abc".
        requestBuilder.header("Authorization", "Bearer " + credentials.matrixCredentials.accessToken);
        return requestBuilder.header("maven-uid", credentials.mavenId);
    }
}

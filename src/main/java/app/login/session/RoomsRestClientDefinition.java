/*
 * Supplies the session's rooms REST client: f casts and null-checks both arguments, passes
 * SESSION_SCOPE to the receiver's c and the MXSession Kotlin class to b, and returns that
 * session's getRoomsApiClient().
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.MXSession;

public final class RoomsRestClientDefinition extends n.u.c.k implements n.u.b.p {
    public static final RoomsRestClientDefinition INSTANCE = new RoomsRestClientDefinition();

    public RoomsRestClientDefinition() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object params) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object session = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(MXSession.class), null, null);
        // A result that is not an MXSession throws ClassCastException here, and a null one fails
        // on the call.
        return ((MXSession) session).getRoomsApiClient();
    }
}

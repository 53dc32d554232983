/*
 * Supplies the profile API client of the session: f obtains the MXSession through the
 * c("SESSION_SCOPE").b chain on its first argument and returns its getProfileApiClient() result.
 * The second argument is only null-checked, and INSTANCE is the shared, stateless instance.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.gallarel.androidsdk.MXSession;

public final class ProfileClientFactory extends n.u.c.k implements n.u.b.p {
    public static final ProfileClientFactory INSTANCE = new ProfileClientFactory();

    public ProfileClientFactory() {
        super(2);
    }

    @Override public Object f(Object receiverArg, Object itArg) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiverArg;
        i0.b.b.j.a it = (i0.b.b.j.a) itArg;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((MXSession) $receiver.c("SESSION_SCOPE")
            .b(Reflection.getOrCreateKotlinClass(MXSession.class), null, null))
            .getProfileApiClient();
    }
}

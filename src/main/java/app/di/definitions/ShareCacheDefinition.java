/*
 * Builds a new NotificationHelper from the value that n.a.a.a.y0.m.o1.c.d returns for the scope,
 * after null-checking the receiver and argument.
 */
package app.di.definitions;

import app.registration.NotificationHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCacheDefinition extends n.u.c.k implements n.u.b.p {
    public static final ShareCacheDefinition INSTANCE = new ShareCacheDefinition();

    public ShareCacheDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ShareProductDefinition, ShareServiceDefinition, ShareTokenDefinition and
        // ShareUploadDefinition pass the result of this same call into what they build.
        return new NotificationHelper(n.a.a.a.y0.m.o1.c.d(scope));
    }
}

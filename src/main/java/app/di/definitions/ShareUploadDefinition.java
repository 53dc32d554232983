/*
 * Builds a new AppVersionConfig from the n.a.a.a.y0.m.o1.c.d(scope) result and the RemoteConfig
 * that scope.b returns by type with no qualifier.
 */
package app.di.definitions;

import app.registration.AppVersionConfig;
import e.a.a.a.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShareUploadDefinition extends n.u.c.k implements n.u.b.p {
    public static final ShareUploadDefinition INSTANCE = new ShareUploadDefinition();

    public ShareUploadDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ShareFlowDefinition requests AppVersionConfig by type for its UpdateDialogController,
        // and ProductCartDefinition requests RemoteConfig the same way as here.
        return new AppVersionConfig(n.a.a.a.y0.m.o1.c.d(scope), (RemoteConfig) scope.b(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
    }
}

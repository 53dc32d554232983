/*
 * Builds a new SharePresenter from four values returned by scope.b: a Box under the
 * "KEY_SHARE_PRODUCT_ID_BOX" qualifier, and a PushSessionService, a NavigatorConfigurer and a
 * RemoteConfig requested with no qualifier.
 */
package app.di.definitions;

import app.common.util.Box;
import app.login.session.PushSessionService;
import e.a.a.a.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProductCartDefinition extends n.u.c.k implements n.u.b.p {
    public static final ProductCartDefinition INSTANCE = new ProductCartDefinition();

    public ProductCartDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Of the four requests only the Box carries a qualifier, built from this string.
        i0.b.b.k.b qualifier = n.a.a.a.y0.m.o1.c.i0("KEY_SHARE_PRODUCT_ID_BOX");
        // The arguments are evaluated left to right in constructor order: Box, PushSessionService,
        // NavigatorConfigurer, RemoteConfig.
        return new e.a.a.a.a.sms.SharePresenter((Box) scope.b(Reflection.getOrCreateKotlinClass(Box.class), qualifier, null), (PushSessionService) scope.b(Reflection.getOrCreateKotlinClass(PushSessionService.class), null, null), (app.di.NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(app.di.NavigatorConfigurer.class), null, null), (RemoteConfig) scope.b(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
    }
}

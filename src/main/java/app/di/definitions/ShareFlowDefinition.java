/*
 * Builds a new UpdateDialogController from an a0.b.k.f taken from the parameters, an
 * AppVersionConfig requested by type, and an e0.b.s requested under the "BACKGROUND_SCHEDULER"
 * qualifier.
 */
package app.di.definitions;

import app.common.util.UpdateDialogController;
import app.registration.AppVersionConfig;
import kotlin.jvm.internal.Reflection;

public final class ShareFlowDefinition extends n.u.c.k implements n.u.b.p {
    public static final ShareFlowDefinition INSTANCE = new ShareFlowDefinition();

    public ShareFlowDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        // Unlike most definitions here, this one uses the parameters: e.d.a.a.a.Y receives the
        // scope, the parameters, a0.b.k.f.class and index 0, and its result is cast to a0.b.k.f.
        a0.b.k.f activity = (a0.b.k.f) e.d.a.a.a.Y(scope, "$receiver", (i0.b.b.j.a) argument, "<name for destructuring parameter 0>",
                a0.b.k.f.class, 0);
        AppVersionConfig appVersionConfig = (AppVersionConfig) scope.b(Reflection.getOrCreateKotlinClass(AppVersionConfig.class), null, null);
        // The qualifier string is the same as in BackgroundTaskDefinition, so both make the same
        // e0.b.s request.
        i0.b.b.k.b qualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        return new UpdateDialogController(activity, appVersionConfig, (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), qualifier, null));
    }
}

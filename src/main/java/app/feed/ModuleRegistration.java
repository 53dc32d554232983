/*
 * Registers two definitions in the given module and returns Unit. The FeedViewModel definition
 * uses SessionScopeFactory with kind Factory, while the FeedController definition uses
 * FeedServiceFactory with kind Single. Both share the qualifier module.a and the secondary-types
 * value n.r.m.f, and each gets its own options object from module.a(false, false). Each definition
 * is added to module.d through c.b.
 */
package app.feed;

import i0.b.b.i.a;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class ModuleRegistration extends k implements l {
    public static final ModuleRegistration INSTANCE = new ModuleRegistration();

    public ModuleRegistration() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        a module = (a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SessionScopeFactory sessionScopeFactory = SessionScopeFactory.INSTANCE;
        i0.b.b.f.d viewModelOptions = module.a(false, false);
        i0.b.b.k.a viewModelScopeQualifier = module.a;
        n.r.m viewModelSecondaryTypes = n.r.m.f;
        i0.b.b.f.a viewModelDefinition = new i0.b.b.f.a<>(viewModelScopeQualifier, Reflection.getOrCreateKotlinClass(FeedViewModel.class), null, sessionScopeFactory, i0.b.b.f.c.Factory, viewModelSecondaryTypes, viewModelOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, viewModelDefinition);
        // Only the view-model definition is also passed to c.v0 after being added.
        n.a.a.a.y0.m.o1.c.v0(viewModelDefinition);
        FeedServiceFactory feedServiceFactory = FeedServiceFactory.INSTANCE;
        i0.b.b.f.d controllerOptions = module.a(false, false);
        i0.b.b.k.a controllerScopeQualifier = module.a;
        n.r.m controllerSecondaryTypes = n.r.m.f;
        i0.b.b.f.a controllerDefinition = new i0.b.b.f.a<>(controllerScopeQualifier, Reflection.getOrCreateKotlinClass(FeedController.class), null, feedServiceFactory, i0.b.b.f.c.Single, controllerSecondaryTypes, controllerOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, controllerDefinition);
        return kotlin.Unit.INSTANCE;
    }
}

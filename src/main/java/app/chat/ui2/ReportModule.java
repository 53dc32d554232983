/*
 * Module setup lambda shared through INSTANCE; each invoke adds one RoomViewModel definition to
 * the module it is called on and returns Unit.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class ReportModule extends k implements l {
    public static final ReportModule INSTANCE = new ReportModule();

    public ReportModule() {
        super(1);
    }

    // Registers RoomViewModel as a factory definition in the module
    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SessionDependenciesFactory factory = SessionDependenciesFactory.INSTANCE;
        // The definition takes its options from module.a(false, false) and its scope from
        // module.a, so it follows the module's own settings.
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scope = module.a;
        n.r.m secondaryTypes = n.r.m.f;
        // The definition is keyed by the RoomViewModel class and built by
        // SessionDependenciesFactory.INSTANCE.
        i0.b.b.f.a definition = new i0.b.b.f.a<>(scope, Reflection.getOrCreateKotlinClass(RoomViewModel.class), null, factory, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
        // The finished definition goes to two helpers in turn, first together with module.d, then
        // on its own.
        n.a.a.a.y0.m.o1.c.b(module.d, definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        return Unit.INSTANCE;
    }
}

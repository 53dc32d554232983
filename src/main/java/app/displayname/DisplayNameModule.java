/*
 * Registers how DisplayNamePresenter is built. When invoked with a module, it wraps
 * PresenterDefinition in a definition of the Factory kind, keyed by the presenter's class with no
 * qualifier and no secondary types. It then adds that definition to the module's definition set.
 */
package app.displayname;

import kotlin.Unit;
import n.r.m;
import kotlin.jvm.internal.Reflection;

public final class DisplayNameModule extends n.u.c.k implements n.u.b.l {
    public static final DisplayNameModule INSTANCE = new DisplayNameModule();

    public DisplayNameModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scopeQualifier = module.a;
        m secondaryTypes = m.f;
        i0.b.b.f.a definition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(DisplayNamePresenter.class), null, presenterDefinition,
                i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        // Returns Unit, so the object can be used as a one-argument function over a module.
        return Unit.INSTANCE;
    }
}

/*
 * Registers StreetTextPresenter in the module it is given, as a Factory-kind definition built by
 * StreetTextFactory under the module's own qualifier, with an empty list and options from a(false,
 * false). The definition is handed to b together with module.d and then to v0, and the call
 * returns Unit.
 */
package app.streettext;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.r.m;
import n.u.b.l;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class StreetTextModule extends k implements l {
    public static final StreetTextModule instance = new StreetTextModule();

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // The shared factory instance is the code that each request for a presenter runs.
        StreetTextFactory streetTextFactory = StreetTextFactory.instance;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scopeQualifier = module.a;
        m emptyList = m.f;
        // The kind passed here is Factory, and the class key is StreetTextPresenter, which is the
        // type that lookups must ask for.
        i0.b.b.f.a definition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(StreetTextPresenter.class), null, streetTextFactory, i0.b.b.f.c.Factory, emptyList, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        return Unit.INSTANCE;
    }

    public StreetTextModule() {
        super(1);
    }
}

/*
 * Holds an Android Context and, when invoked on a module, adds one Single definition keyed by
 * PriceTranslations, handed to c.b along with the module's d value.
 */
package app.checkout;

import android.content.Context;
import app.view.layout.PriceTranslations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ContextModule extends n.u.c.k implements n.u.b.l {
    public final Context context;

    public ContextModule(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // The factory keeps this module rather than a Resources object, so getResources is called
        // only when the definition produces its value, never during invoke.
        ResourcesFactory resourcesFactory = new ResourcesFactory(this);
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a qualifier = module.a;
        n.r.m secondaryTypes = n.r.m.f;
        // Single definition of PriceTranslations, created by ResourcesFactory.
        i0.b.b.f.a definition = new i0.b.b.f.a<>(qualifier, Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, resourcesFactory, i0.b.b.f.c.Single, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, definition);
        return kotlin.Unit.INSTANCE;
    }
}

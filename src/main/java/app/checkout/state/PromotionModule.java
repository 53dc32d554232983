/*
 * Registers PromotionViewModel in the module passed to invoke. It builds a definition for the
 * PromotionViewModel class, with PromotionViewModelFactory as the creator and the Factory kind
 * from i0.b.b.f.c, and then adds that definition to the module.
 */
package app.checkout.state;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PromotionModule extends n.u.c.k implements n.u.b.l {
    public static final PromotionModule INSTANCE = new PromotionModule();

    public PromotionModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PromotionViewModelFactory promotionViewModelFactory = PromotionViewModelFactory.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a qualifier = module.a;
        n.r.m secondaryTypes = n.r.m.f;
        // The class given here is PromotionViewModel, the same class that ViewModelResolver
        // requests, and that match is what links the fragment to the factory.
        i0.b.b.f.a definition = new i0.b.b.f.a<>(qualifier, Reflection.getOrCreateKotlinClass(PromotionViewModel.class), null, promotionViewModelFactory, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        return kotlin.Unit.INSTANCE;
    }
}

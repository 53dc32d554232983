/*
 * Builds three definitions on its argument when invoked and returns Unit. PaymentPresenter uses
 * PaymentPresenterFactory with the Factory kind. PaymentResources uses ResourcesProviderFactory
 * and PaymentViewMapper uses PaymentViewMapperFactory, both with the Single kind. Each definition
 * is passed with the argument's d field to the same helper c.b.
 */
package app.checkout.payment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PaymentModule extends n.u.c.k implements n.u.b.l {
    public static final PaymentModule INSTANCE = new PaymentModule();

    public PaymentModule() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        i0.b.b.i.a module = (i0.b.b.i.a) o1;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        i0.b.b.f.a presenterDefinition = new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(PaymentPresenter.class), null, PaymentPresenterFactory.INSTANCE, i0.b.b.f.c.Factory, n.r.m.f, module.a(false, false), null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, presenterDefinition);
        // Only the presenter definition is also handed to v0 after being added.
        n.a.a.a.y0.m.o1.c.v0(presenterDefinition);
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(PaymentResources.class), null, ResourcesProviderFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, module.a(false, false), null, 128));
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(PaymentViewMapper.class), null, PaymentViewMapperFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, module.a(false, false), null, 128));
        return kotlin.Unit.INSTANCE;
    }
}

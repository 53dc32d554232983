/*
 * Kotlin lambda that registers three entries for the order summary on the module receiver it is
 * applied to. OrderSummaryPresenter is built from CheckoutModuleDefinition, OrderSummaryStrings
 * from ResourcesProviderDefinition, and CheckoutFactory from PaymentServiceDefinition. Each entry
 * is assembled the same way: the module's field a, an empty secondary-type list and the options
 * returned by module.a(false, false). It is then added to module.d through c.b. The static block
 * creates the single shared INSTANCE.
 */
package app.ordersummary;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderSummaryModule extends Lambda implements Function1 {
    public static final OrderSummaryModule INSTANCE;

    @Override
    public Object invoke(Object p1) {
        i0.b.b.i.a module = (i0.b.b.i.a) p1;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        CheckoutModuleDefinition presenterDefinition = CheckoutModuleDefinition.INSTANCE;
        i0.b.b.f.d presenterOptions = module.a(false, false);
        i0.b.b.k.a presenterScope = module.a;
        EmptyList presenterSecondaryTypes = EmptyList.INSTANCE;
        // The presenter entry uses kind Factory, while the strings and factory entries below use
        // Single.
        i0.b.b.f.a presenterBean = new i0.b.b.f.a<>(presenterScope, Reflection.getOrCreateKotlinClass(OrderSummaryPresenter.class), null, presenterDefinition, i0.b.b.f.c.Factory, presenterSecondaryTypes, presenterOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, presenterBean);
        // Only the presenter entry is also passed to c.v0.
        n.a.a.a.y0.m.o1.c.v0(presenterBean);
        ResourcesProviderDefinition stringsDefinition = ResourcesProviderDefinition.INSTANCE;
        i0.b.b.f.d stringsOptions = module.a(false, false);
        i0.b.b.k.a stringsScope = module.a;
        EmptyList stringsSecondaryTypes = EmptyList.INSTANCE;
        i0.b.b.f.a stringsBean = new i0.b.b.f.a<>(stringsScope, Reflection.getOrCreateKotlinClass(OrderSummaryStrings.class), null, stringsDefinition, i0.b.b.f.c.Single, stringsSecondaryTypes, stringsOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, stringsBean);
        PaymentServiceDefinition factoryDefinition = PaymentServiceDefinition.INSTANCE;
        i0.b.b.f.d factoryOptions = module.a(false, false);
        i0.b.b.k.a factoryScope = module.a;
        EmptyList factorySecondaryTypes = EmptyList.INSTANCE;
        i0.b.b.f.a factoryBean = new i0.b.b.f.a<>(factoryScope, Reflection.getOrCreateKotlinClass(CheckoutFactory.class), null, factoryDefinition, i0.b.b.f.c.Single, factorySecondaryTypes, factoryOptions, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, factoryBean);
        return Unit.INSTANCE;
    }

    static {
        OrderSummaryModule instance = new OrderSummaryModule();
        INSTANCE = instance;
    }

    public OrderSummaryModule() {
        super(1);
    }
}

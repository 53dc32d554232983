/*
 * Registers ShippingViewModel with the module it receives. invoke builds a definition entry under
 * the module's scope qualifier, holding the ShippingViewModel class, ShippingViewModelModule as
 * the function that creates the instance, the Factory kind and no secondary types. It then hands
 * that entry to the two calls at the end.
 */
package app.shipping;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShippingModuleInit extends Lambda implements Function1 {

    public static final ShippingModuleInit INSTANCE = new ShippingModuleInit();

    @Override
    public Object invoke(Object receiver) {
        i0.b.b.i.a module = (i0.b.b.i.a) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ShippingViewModelModule definition = ShippingViewModelModule.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scopeQualifier = module.a;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The last argument, 128, is passed to the definition's constructor along with the fields
        // listed above.
        i0.b.b.f.a beanDefinition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ShippingViewModel.class), null, definition, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, beanDefinition);
        n.a.a.a.y0.m.o1.c.v0(beanDefinition);
        return Unit.INSTANCE;
    }

    public ShippingModuleInit() {
        super(1);
    }
}

/*
 * Module setup function. It builds two bean definitions on the receiver's scope qualifier, each
 * keyed by a class with no named qualifier, and passes each to n.a.a.a.y0.m.o1.c.b together with
 * the receiver's d field. Both use the same options call and the same secondary types value.
 */
package app.shoppingbag.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Registers the view model as a factory and the state mapper as a single.
public final class ShoppingBagKoinModule extends n.u.c.k implements n.u.b.l {
    public static final ShoppingBagKoinModule INSTANCE = new ShoppingBagKoinModule();

    public ShoppingBagKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        i0.b.b.i.a $receiver = (i0.b.b.i.a) module;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        ShoppingBagPresenterFactory definition = ShoppingBagPresenterFactory.INSTANCE;
        // Options are requested with both flags false for each definition.
        i0.b.b.f.d options = $receiver.a(false, false);
        i0.b.b.k.a scopeQualifier = $receiver.a;
        n.r.m secondaryTypes = n.r.m.f;
        // ShoppingBagPresenterFactory creates the ShoppingBagViewModel for this definition and
        // needs two String parameters at lookup time.
        i0.b.b.f.a beanDefinition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ShoppingBagViewModel.class), null, definition, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b($receiver.d, beanDefinition);
        // Only the view model definition is also handed to v0; the mapper definition below is not.
        n.a.a.a.y0.m.o1.c.v0(beanDefinition);
        PriceMapperFactory definition2 = PriceMapperFactory.INSTANCE;
        i0.b.b.f.d options2 = $receiver.a(false, false);
        i0.b.b.k.a scopeQualifier2 = $receiver.a;
        n.r.m secondaryTypes2 = n.r.m.f;
        // Keyed by the BagStateMapper interface, so lookups of BagStateMapper, such as the one in
        // ShoppingBagPresenterFactory, receive a PriceBagStateMapper.
        i0.b.b.f.a beanDefinition2 = new i0.b.b.f.a<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(BagStateMapper.class), null, definition2, i0.b.b.f.c.Single, secondaryTypes2, options2, null, 128);
        n.a.a.a.y0.m.o1.c.b($receiver.d, beanDefinition2);
        return kotlin.Unit.INSTANCE;
    }
}

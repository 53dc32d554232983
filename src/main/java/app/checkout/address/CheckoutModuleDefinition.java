/*
 * Creates the registration for AddressViewModel when invoked with a module. It pairs that class
 * with CheckoutViewModelDefinition.INSTANCE as the creating function and adds the result to the
 * module as a Factory-kind definition. INSTANCE is the one shared instance of this class.
 */
package app.checkout.address;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CheckoutModuleDefinition extends n.u.c.k implements n.u.b.l {
    public static final CheckoutModuleDefinition INSTANCE = new CheckoutModuleDefinition();

    public CheckoutModuleDefinition() {
        super(1);
    }

    // Registers the address view model as a factory definition in the module.
    @Override
    public Object invoke(Object o) {
        i0.b.b.i.a module = (i0.b.b.i.a) o;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        CheckoutViewModelDefinition definition = CheckoutViewModelDefinition.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scopeQualifier = module.a;
        n.r.m secondaryTypes = n.r.m.f;
        // Factory kind is fixed here, together with the options from module.a(false, false) and
        // the module's own a field, which is passed in the scope-qualifier position.
        i0.b.b.f.a beanDefinition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, definition, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, beanDefinition);
        n.a.a.a.y0.m.o1.c.v0(beanDefinition);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Registers BlockBrandViewModel in the module passed to invoke as a Factory definition built by
 * ViewModelDefinition, using the module's own qualifier, no secondary types and options from
 * module.a(false, false); invoke always returns Unit.
 */
package app.brand.block;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class BusinessInfoModule extends n.u.c.k implements n.u.b.l {
    public static final BusinessInfoModule INSTANCE = new BusinessInfoModule();

    public BusinessInfoModule() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        i0.b.b.i.a module = (i0.b.b.i.a) o1;
        ViewModelDefinition definition = ViewModelDefinition.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a qualifier = module.a;
        n.r.m secondaryTypes = n.r.m.f;
        i0.b.b.f.a beanDefinition = new i0.b.b.f.a<>(qualifier, Reflection.getOrCreateKotlinClass(BlockBrandViewModel.class), null, definition, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, beanDefinition);
        n.a.a.a.y0.m.o1.c.v0(beanDefinition);
        return Unit.INSTANCE;
    }
}

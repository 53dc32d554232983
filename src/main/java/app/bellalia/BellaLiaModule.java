/*
 * Registers two definitions in the module passed to invoke. StatesRepository is built by
 * StatesRepositoryDefinition and marked Single. BellaLiaViewModel is built by
 * BellaLiaViewModelDefinition and marked Factory. Each definition gets fresh options from
 * module.a(false, false), the module's scope qualifier and an empty list, and is then added to
 * module.d. Only the view model definition is passed on to v0 afterwards.
 */
package app.bellalia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BellaLiaModule extends n.u.c.k implements n.u.b.l {
    /**
     * This shared instance keeps no fields, so repeated invoke calls do not affect each other.
     */
    public static final BellaLiaModule INSTANCE = new BellaLiaModule();

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter((Object) module, "$receiver");
        StatesRepositoryDefinition statesRepositoryDefinition = StatesRepositoryDefinition.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scopeQualifier = module.a;
        n.r.m emptyList = n.r.m.f;
        i0.b.b.f.a beanDefinition = new i0.b.b.f.a<>(
                scopeQualifier,
                Reflection.getOrCreateKotlinClass(StatesRepository.class),
                null,
                statesRepositoryDefinition,
                i0.b.b.f.c.Single,
                emptyList,
                options,
                null,
        128);
        n.a.a.a.y0.m.o1.c.b(module.d, beanDefinition);
        BellaLiaViewModelDefinition bellaLiaViewModelDefinition = BellaLiaViewModelDefinition.INSTANCE;
        i0.b.b.f.d options2 = module.a(false, false);
        i0.b.b.k.a scopeQualifier2 = module.a;
        n.r.m emptyList2 = n.r.m.f;
        i0.b.b.f.a beanDefinition_2 = new i0.b.b.f.a<>(
                scopeQualifier2,
                Reflection.getOrCreateKotlinClass(BellaLiaViewModel.class),
                null,
                bellaLiaViewModelDefinition,
                i0.b.b.f.c.Factory,
                emptyList2,
                options2,
                null,
        128);
        n.a.a.a.y0.m.o1.c.b(module.d, beanDefinition_2);
        n.a.a.a.y0.m.o1.c.v0(beanDefinition_2);
        return kotlin.Unit.INSTANCE;
    }

    public BellaLiaModule() {
        super(1);
    }
}

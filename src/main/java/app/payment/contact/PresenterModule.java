package app.payment.contact;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Registers ContactInfoPresenter as a Factory with no qualifier, so every resolution runs
 * PresenterModuleDefinition afresh and returns a new presenter.
 */
public final class PresenterModule extends Lambda implements Function1<Module, Unit> {
    public static final PresenterModule INSTANCE = new PresenterModule();

    public PresenterModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        PresenterModuleDefinition presenterModuleDefinition = PresenterModuleDefinition.INSTANCE;
        Options options = module.a(false, false);
        BeanDefinition beanDefinition = new BeanDefinition<>(module.a, Reflection.getOrCreateKotlinClass(ContactInfoPresenter.class), null, presenterModuleDefinition, Kind.Factory, EmptyList.INSTANCE, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, beanDefinition);
        n.a.a.a.y0.m.o1.c.v0(beanDefinition);
        return Unit.INSTANCE;
    }
}

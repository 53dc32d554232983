/*
 * Koin module body that registers how to build ContactInfoPresenter: a Factory definition in the
 * module's root scope, created by PresenterModuleDefinition, with no qualifier, no extra bound
 * types and options built from two false flags.
 */
package app.payment.contact;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;

public final class PresenterModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final PresenterModule INSTANCE = new PresenterModule();

    public PresenterModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        PresenterModuleDefinition presenterModuleDefinition = PresenterModuleDefinition.INSTANCE;
        Options options = module.makeOptions(false, false);
        // Kind.Factory means Koin builds a fresh presenter for each request instead of reusing
        // one.
        BeanDefinition beanDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ContactInfoPresenter.class), null, presenterModuleDefinition, Kind.Factory, EmptyList.INSTANCE, options, new Properties());
        n.a.a.a.y0.m.o1.c.b(module.getDefinitions(), beanDefinition);
        n.a.a.a.y0.m.o1.c.v0(beanDefinition);
        return Unit.INSTANCE;
    }
}

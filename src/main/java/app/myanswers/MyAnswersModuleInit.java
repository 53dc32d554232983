/*
 * A Koin module body. It registers MyAnswersViewModel in the root scope as a Factory-kind
 * definition built by MyAnswersViewModelFactory, so each request creates a new view model. The
 * definition has default options with both flags false, no qualifier, no secondary types and empty
 * properties. It is added to the module's definitions and then passed to n.a.a.a.y0.m.o1.c.v0, and
 * Unit is returned.
 */
package app.myanswers;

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
import org.koin.core.qualifier.Qualifier;

public final class MyAnswersModuleInit extends Lambda implements Function1 {
    public static final MyAnswersModuleInit INSTANCE = new MyAnswersModuleInit();

    public MyAnswersModuleInit() {
        // Arity one matches Function1, which receives the Module being configured.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        MyAnswersViewModelFactory factory = MyAnswersViewModelFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The qualifier argument is null, so the view model is looked up by its class alone.
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(MyAnswersViewModel.class), null, factory, Kind.Factory, secondaryTypes, options, new Properties());
        n.a.a.a.y0.m.o1.c.b(module.getDefinitions(), definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        return Unit.INSTANCE;
    }
}

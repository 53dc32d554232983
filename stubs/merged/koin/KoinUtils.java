package merged.koin;

import androidx.fragment.app.Fragment;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

/**
 * Stand-in for the R8-merged Koin helper class (n.a.a.a.y0.m.o1.c) under the readable name some
 * files give it (Koin 2.2.3): hands each member the code calls on to the real function.
 */
public final class KoinUtils {
    private KoinUtils() {
    }

    /** named(name) */
    public static StringQualifier named(String name) {
        return QualifierKt.named(name);
    }

    /** parametersOf(vararg values) */
    public static DefinitionParameters parametersOf(Object... values) {
        return DefinitionParametersKt.parametersOf(values);
    }

    /** HashSet<BeanDefinition>.addDefinition(bean) */
    public static void addDefinition(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> bean) {
        org.koin.core.module.ModuleKt.addDefinition(definitions, bean);
    }

    /** BeanDefinition.setIsViewModel() */
    public static void initDefinition(BeanDefinition<?> bean) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean);
    }

    /** Fragment.getViewModel(qualifier, owner, clazz, parameters) */
    public static <T> T getViewModel(Fragment fragment, Qualifier qualifier, Function0 owner, KClass clazz, Function0<? extends DefinitionParameters> parameters) {
        return n.a.a.a.y0.m.o1.c.L(fragment, qualifier, owner, clazz, parameters);
    }
}

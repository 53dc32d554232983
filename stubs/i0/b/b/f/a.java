package i0.b.b.f;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Stand-in for the obfuscated name of org.koin.core.definition.BeanDefinition (koin-core 2.2.3):
 * wraps the real BeanDefinition. The definition is handed to Koin wrapped, so that Koin's calls
 * reach it with the real parameters seen as i0.b.b.j.a and the real scope either as it is or seen
 * as i0.b.b.m.a, whichever the definition is written for.
 */
public final class a<T> {
    public final BeanDefinition<T> real;

    /** BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes, options, properties) with Kotlin's default-argument mask. */
    @SuppressWarnings("unchecked")
    public a(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2 definition, c kind, List secondaryTypes, d options,
            Properties properties, int mask) {
        this.real = new BeanDefinition<T>(i0.b.b.k.b.unwrap(scopeQualifier), primaryType, i0.b.b.k.b.unwrap(qualifier), definitionFor(definition), kind.real,
                secondaryTypes, options.real, (mask & 128) != 0 || properties == null ? new Properties() : properties);
    }

    /** Koin's call handed on with the parameters seen as i0.b.b.j.a (a real DefinitionParameters too). */
    @SuppressWarnings("unchecked")
    static <T> Function2<Scope, DefinitionParameters, T> definitionFor(Function2 definition) {
        if (takesShimTypes(definition)) {
            return (scope, parameters) -> (T) definition.invoke(new i0.b.b.m.a(scope), i0.b.b.j.a.of(parameters));
        }
        return (scope, parameters) -> (T) definition.invoke(scope, i0.b.b.j.a.of(parameters));
    }

    /**
     * Whether the definition takes the stand-in scope: told by its declared Function2 type arguments
     * or its typed invoke/f method; a raw one does if it is an n.u.b.p, a raw kotlin Function2 takes
     * the real Scope.
     */
    static boolean takesShimTypes(Function2 definition) {
        for (Type type : definition.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length == 3) {
                Type first = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (first == i0.b.b.m.a.class || first == Scope.class) {
                    return first == i0.b.b.m.a.class;
                }
            }
        }
        for (Method method : definition.getClass().getDeclaredMethods()) {
            if (!method.isBridge() && method.getParameterCount() == 2 && (method.getName().equals("invoke") || method.getName().equals("f"))) {
                Class<?> first = method.getParameterTypes()[0];
                if (first == i0.b.b.m.a.class || first == Scope.class) {
                    return first == i0.b.b.m.a.class;
                }
            }
        }
        return definition instanceof n.u.b.p;
    }
}

package i0.b.b.m;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Stand-in for the obfuscated name of org.koin.core.scope.Scope (koin-core 2.2.3): wraps the real
 * Scope and hands each member the code calls on to it.
 */
public final class a {
    public final Scope real;

    public a(Scope real) {
        this.real = real;
    }

    /** The real scope seen as the shim type (null stays null). */
    public static a of(Scope scope) {
        return scope == null ? null : new a(scope);
    }

    /** get(clazz, qualifier, parameters) */
    @SuppressWarnings("unchecked")
    public <T> T b(KClass<?> clazz, Qualifier qualifier, Function0<? extends DefinitionParameters> parameters) {
        return (T) real.get((KClass<T>) clazz, i0.b.b.k.b.unwrap(qualifier), parameters);
    }

    /** getScope(scopeId) */
    public a c(String scopeId) {
        return new a(real.getScope(scopeId));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && real.equals(((a) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

package i0.b.c;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.dsl.ScopeDSL;

/**
 * Stand-in for the obfuscated name of org.koin.dsl.ScopeDSL (koin-core 2.2.3): wraps the real
 * ScopeDSL; a is its scope qualifier and b its set of definitions (the module's own).
 */
public final class a {
    public final ScopeDSL real;
    /** scopeQualifier */
    public final i0.b.b.k.a a;
    /** definitions */
    public final HashSet<BeanDefinition<?>> b;

    public a(ScopeDSL real) {
        this.real = real;
        this.a = i0.b.b.k.b.wrap(real.getScopeQualifier());
        this.b = real.getDefinitions();
    }
}

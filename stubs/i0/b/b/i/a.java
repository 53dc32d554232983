package i0.b.b.i;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Stand-in for the obfuscated name of org.koin.core.module.Module (koin-core 2.2.3): wraps the real
 * Module; a is its root scope qualifier and d its own set of definitions.
 */
public final class a {
    public final Module real;
    /** rootScope */
    public final i0.b.b.k.a a;
    /** definitions */
    public final HashSet<BeanDefinition<?>> d;

    public a(Module real) {
        this.real = real;
        this.a = i0.b.b.k.b.wrap(real.getRootScope());
        this.d = real.getDefinitions();
    }

    /** makeOptions(override, createdAtStart) */
    public i0.b.b.f.d a(boolean override, boolean createdAtStart) {
        return new i0.b.b.f.d(real.makeOptions(override, createdAtStart));
    }

    /** scope(qualifier, scopeSet): the block gets the real ScopeDSL seen as i0.b.c.a. */
    public void b(Qualifier qualifier, Function1 scopeSet) {
        real.scope(i0.b.b.k.b.unwrap(qualifier), dsl -> {
            scopeSet.invoke(new i0.b.c.a(dsl));
            return Unit.INSTANCE;
        });
    }
}

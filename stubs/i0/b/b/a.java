package i0.b.b;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

/**
 * Stand-in for the obfuscated name of org.koin.core.Koin (koin-core 2.2.3): wraps the real Koin and
 * hands each member the code calls on to it; a is its scope registry.
 */
public final class a {
    public final Koin real;
    /** scopeRegistry */
    public final i0.b.b.l.c a;

    public a(Koin real) {
        this.real = real;
        this.a = new i0.b.b.l.c(real.getScopeRegistry());
    }

    /** createScope(scopeId, qualifier, source) */
    public i0.b.b.m.a b(String scopeId, Qualifier qualifier, Object source) {
        return new i0.b.b.m.a(real.createScope(scopeId, i0.b.b.k.b.unwrap(qualifier), source));
    }

    /** getScopeOrNull(scopeId) */
    public i0.b.b.m.a d(String scopeId) {
        return i0.b.b.m.a.of(real.getScopeOrNull(scopeId));
    }
}

package i0.b.b.l;

import org.koin.core.registry.ScopeRegistry;

/**
 * Stand-in for org.koin.core.registry.ScopeRegistry (koin-core 2.2.3), the type of the Koin
 * stand-in's field a (the code reaches it only through that field, never by this name): wraps the
 * real registry and hands each member the code calls on to it.
 */
public final class c {
    public final ScopeRegistry real;

    public c(ScopeRegistry real) {
        this.real = real;
    }

    /** rootScope */
    public i0.b.b.m.a c() {
        return new i0.b.b.m.a(real.getRootScope());
    }

    /** getScopeOrNull(scopeId) */
    public i0.b.b.m.a d(String scopeId) {
        return i0.b.b.m.a.of(real.getScopeOrNull(scopeId));
    }
}

package i0.b.b.f;

import org.koin.core.definition.Kind;

/**
 * Stand-in for the obfuscated name of org.koin.core.definition.Kind (koin-core 2.2.3): each
 * constant hands on the real one.
 */
public enum c {
    Single(Kind.Single),
    Factory(Kind.Factory);

    public final Kind real;

    c(Kind real) {
        this.real = real;
    }
}

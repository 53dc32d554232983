package i0.b.b.f;

import org.koin.core.definition.Options;

/**
 * Stand-in for the obfuscated name of org.koin.core.definition.Options (koin-core 2.2.3): wraps
 * the real Options.
 */
public final class d {
    public final Options real;

    public d(Options real) {
        this.real = real;
    }

    /** Options(isCreatedAtStart, override, isExtraDefinition) with Kotlin's default-argument mask. */
    public d(boolean isCreatedAtStart, boolean override, boolean isExtraDefinition, int mask) {
        this(new Options((mask & 1) == 0 && isCreatedAtStart, (mask & 2) == 0 && override, (mask & 4) == 0 && isExtraDefinition));
    }
}

package i0.b.b.k;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

/**
 * Stand-in for the obfuscated name of org.koin.core.qualifier.StringQualifier (koin-core 2.2.3):
 * wraps the real StringQualifier and hands each member on to it.
 */
public final class b implements a {
    public final StringQualifier real;

    public b(String value) {
        this(new StringQualifier(value));
    }

    public b(StringQualifier real) {
        this.real = real;
    }

    /** The real qualifier behind a shim one (any other qualifier, or null, as it is). */
    public static Qualifier unwrap(Qualifier qualifier) {
        return qualifier instanceof b ? ((b) qualifier).real : qualifier;
    }

    /** A real qualifier seen as the shim type (null stays null). */
    public static a wrap(Qualifier qualifier) {
        if (qualifier == null || qualifier instanceof a) {
            return (a) qualifier;
        }
        return new b(qualifier.getValue());
    }

    @Override
    public String getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b ? real.equals(((b) other).real) : real.equals(other);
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

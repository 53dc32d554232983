package i0.b.b.k;

/**
 * Stand-in for the obfuscated name of org.koin.core.qualifier.Qualifier (koin-core 2.2.3): the
 * code's qualifier type; it is a real Qualifier, so a value of it may go to the real API as is.
 */
public interface a extends org.koin.core.qualifier.Qualifier {
}

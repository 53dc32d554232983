package n.u.b;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.functions.Function3 (Kotlin stdlib). Implementers
 * write c; invoke hands on to it.
 */
public interface q<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R c(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return c(p1, p2, p3);
    }
}

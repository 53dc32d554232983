package n.u.b;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.functions.Function4 (Kotlin stdlib). Implementers
 * write d; invoke hands on to it.
 */
public interface r<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R d(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return d(p1, p2, p3, p4);
    }
}

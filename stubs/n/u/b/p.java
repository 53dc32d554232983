package n.u.b;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.functions.Function2 (Kotlin stdlib). Implementers
 * write f; invoke hands on to it.
 */
public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R f(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return f(p1, p2);
    }
}

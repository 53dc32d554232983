package e0.b.b0;

/**
 * Stand-in for the obfuscated name of io.reactivex.functions.Function3 (RxJava 2): the real interface, with the
 * obfuscated method name where the code uses one.
 */
public interface f<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
    R a(T1 t1, T2 t2, T3 t3);

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) {
        return a(t1, t2, t3);
    }
}

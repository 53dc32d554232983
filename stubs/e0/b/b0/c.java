package e0.b.b0;

/**
 * Stand-in for the obfuscated name of io.reactivex.functions.BiFunction (RxJava 2): the real interface, with the
 * obfuscated method name where the code uses one.
 */
public interface c<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2);

    @Override
    default R apply(T1 t1, T2 t2) {
        return a(t1, t2);
    }
}

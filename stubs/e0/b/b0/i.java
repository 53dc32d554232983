package e0.b.b0;

/**
 * Stand-in for the obfuscated name of io.reactivex.functions.Function (RxJava 2): the real interface, with the
 * obfuscated method name where the code uses one.
 */
public interface i<T, R> extends io.reactivex.functions.Function<T, R> {
    @Override
    R apply(T t);
}

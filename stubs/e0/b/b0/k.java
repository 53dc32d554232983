package e0.b.b0;

/**
 * Stand-in for the obfuscated name of io.reactivex.functions.Predicate (RxJava 2): the real interface, with the
 * obfuscated method name where the code uses one.
 */
public interface k<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T t);

    @Override
    default boolean test(T t) {
        return a(t);
    }
}

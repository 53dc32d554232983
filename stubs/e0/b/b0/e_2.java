package e0.b.b0;

/**
 * Stand-in for the obfuscated name of io.reactivex.functions.Consumer (RxJava 2): the real interface, with the
 * obfuscated method name where the code uses one.
 */
public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T t);
}

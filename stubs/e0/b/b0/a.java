package e0.b.b0;

/**
 * Stand-in for the obfuscated name of io.reactivex.functions.Action (RxJava 2): the real interface, with the
 * obfuscated method name where the code uses one.
 */
public interface a extends io.reactivex.functions.Action {
    @Override
    void run();
}

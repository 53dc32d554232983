package e0.b;

/**
 * Stand-in for the obfuscated name of io.reactivex.CompletableEmitter (RxJava 2): the real
 * interface, with the obfuscated names the code calls.
 */
public interface c extends io.reactivex.CompletableEmitter {
    /** onComplete. */
    default void a() {
        onComplete();
    }

    /** onError. */
    default void b(Throwable error) {
        onError(error);
    }
}

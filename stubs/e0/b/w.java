package e0.b;

import io.reactivex.SingleEmitter;

/**
 * Stand-in for the obfuscated name of io.reactivex.SingleOnSubscribe (RxJava 2): a() is
 * subscribe(), handed the emitter as the shim type.
 */
public interface w<T> extends io.reactivex.SingleOnSubscribe<T> {
    void a(u<T> emitter);

    @Override
    default void subscribe(SingleEmitter<T> emitter) {
        a(u.of(emitter));
    }
}

package e0.b;

import io.reactivex.CompletableEmitter;

/**
 * Stand-in for the obfuscated name of io.reactivex.CompletableOnSubscribe (RxJava 2): a() is
 * subscribe(), handed the emitter as the shim type.
 */
public interface e_2 extends io.reactivex.CompletableOnSubscribe {
    void a(c emitter);

    @Override
    default void subscribe(CompletableEmitter emitter) {
        a(new e0.b.c0.e.a.b.a(emitter));
    }
}

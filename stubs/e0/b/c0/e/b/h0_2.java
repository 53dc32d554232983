package e0.b.c0.e.b;

import io.reactivex.Flowable;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.flowable.FlowableNever
 * (RxJava 2): g is its INSTANCE, handed on to Flowable.never().
 */
public final class h0_2 {
    public static final e0.b.h<Object> g = e0.b.h.of(Flowable.never());

    private h0_2() {
    }
}

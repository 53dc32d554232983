package e0.b.c0.e.b;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.flowable.FlowableReplay
 * (RxJava 2): R(source, bufferSize) is create(source, bufferSize), handed on to
 * source.replay(bufferSize).
 */
public final class l0_2 {
    private l0_2() {
    }

    public static <T> e0.b.a0.a<T> R(Publisher<T> source, int bufferSize) {
        return new e0.b.a0.a<>(Flowable.fromPublisher(source).replay(bufferSize));
    }
}

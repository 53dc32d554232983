package e0.b.c0.e.b;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import org.reactivestreams.Subscription;

/**
 * Stand-in for the obfuscated name of
 * io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax (RxJava 2): INSTANCE
 * is the real one (requests Long.MAX_VALUE on subscribe).
 */
public final class e0_2 {
    public static final Consumer<Subscription> INSTANCE = FlowableInternalHelper.RequestMax.INSTANCE;

    private e0_2() {
    }
}

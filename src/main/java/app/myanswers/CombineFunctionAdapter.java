/*
 * Adapts a three-argument Kotlin function to RxJava's Function3, so a Kotlin combiner can be
 * passed to Flowable.combineLatest; apply forwards the three arguments in order.
 */
package app.myanswers;

import io.reactivex.functions.Function3;

public final class CombineFunctionAdapter implements Function3 {
    public final kotlin.jvm.functions.Function3 combiner;

    public CombineFunctionAdapter(kotlin.jvm.functions.Function3 combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return this.combiner.invoke(obj, obj2, obj3);
    }
}

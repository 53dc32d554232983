/*
 * Adapts a Kotlin three-argument function to RxJava's Function3 so combineLatest can call it,
 * passing the three values on in the same order and returning the function's result.
 */
package app.chat.list;

import kotlin.jvm.functions.Function3;

public final class CombineFunction implements io.reactivex.functions.Function3 {

    public final Function3 function;

    public CombineFunction(final Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object t1, final Object t2, final Object t3) {
        return this.function.invoke(t1, t2, t3);
    }
}

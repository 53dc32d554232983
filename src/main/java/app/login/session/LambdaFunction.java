/*
 * Adapts a Kotlin Function1 to the RxJava Function interface by forwarding apply to invoke.
 * setupPush uses it to pass a reference to openSession into flatMapCompletable.
 */
package app.login.session;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LambdaFunction implements Function {
    public final Function1 function;

    public LambdaFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}

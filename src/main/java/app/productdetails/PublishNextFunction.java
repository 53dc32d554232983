/*
 * Function reference to onNext of a given publisher. invoke casts its argument to String, passes
 * it to the publisher's c method and returns Unit; a non-String argument throws
 * ClassCastException.
 */
package app.productdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PublishNextFunction extends FunctionReferenceImpl implements Function1 {
    public PublishNextFunction(e0.b.d0.c publisher) {
        super(1, publisher, e0.b.d0.c.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        ((e0.b.d0.c) this.receiver).c(str);
        return Unit.INSTANCE;
    }
}

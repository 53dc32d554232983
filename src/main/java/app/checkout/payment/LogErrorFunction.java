/*
 * Takes one argument, casts it to Throwable and hands it to l0.a.a.d.c, then returns Unit.
 * PaymentFragment wraps the shared instance in a FunctionConsumer as the error callback of its
 * keyboardShown subscription.
 */
package app.checkout.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LogErrorFunction extends FunctionReferenceImpl implements Function1 {
    public static final LogErrorFunction instance = new LogErrorFunction();

    @Override
    public Object invoke(Object value) {
        // Any argument that is not a Throwable fails here with ClassCastException.
        Throwable error = (Throwable) value;
        l0.a.a.d.c(error);
        return Unit.INSTANCE;
    }

    public LogErrorFunction() {
        super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}

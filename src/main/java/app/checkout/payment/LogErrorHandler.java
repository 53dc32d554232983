/*
 * Takes one argument, casts it to Throwable, hands it to l0.a.a.d.c and returns Unit.
 * PaymentFragment uses the shared instance as the error callback of its subscription to the
 * address view's all-fields-filled stream.
 */
package app.checkout.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LogErrorHandler extends FunctionReferenceImpl implements Function1 {
    public static final LogErrorHandler instance = new LogErrorHandler();

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        l0.a.a.d.c(error);
        return Unit.INSTANCE;
    }

    public LogErrorHandler() {
        super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}

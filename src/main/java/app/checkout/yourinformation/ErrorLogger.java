/*
 * Function reference to Timber.e that logs a Throwable and returns Unit, so it can serve as the
 * error callback wherever a Function1 is expected.
 */
package app.checkout.yourinformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ErrorLogger
    extends FunctionReferenceImpl implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable e = (Throwable) o;
        Timber.e(e);
        return Unit.INSTANCE;
    }
}

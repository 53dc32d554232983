/*
 * Shared error handler that passes each throwable to Timber.e and returns Unit; it is used for the
 * presenter's state streams and the fragment's keyboard subscription.
 */
package app.payment.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ErrorLogger extends n.u.c.i implements Function1<Throwable, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable th) {
        Timber.e(th);
        return Unit.INSTANCE;
    }
}

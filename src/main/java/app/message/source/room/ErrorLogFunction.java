/*
 * Singleton function reference to Timber.w(Throwable): invoke casts its argument to Throwable,
 * logs it at warning level and returns Unit, and a non-Throwable argument fails the cast;
 * RoomCreator wraps it in a ConsumerAdapter as an error handler.
 */
package app.message.source.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class ErrorLogFunction extends FunctionReferenceImpl implements Function1 {
    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    @Override
    public Object invoke(Object throwable) {
        Timber.w((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public ErrorLogFunction() {
        super(1, Timber.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }
}

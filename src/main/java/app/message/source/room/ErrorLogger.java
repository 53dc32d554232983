/*
 * Logs a Throwable at warning level through Timber and returns Unit, as a singleton function
 * reference; RoomCreator uses it as the error consumer for the avatar upload after room creation.
 */
package app.message.source.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class ErrorLogger extends FunctionReferenceImpl implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object throwable) {
        Timber.w((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public ErrorLogger() {
        super(1, Timber.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }
}

/*
 * Shared single instance that passes each Throwable to l0.a.a.d.k and returns Unit, so it can
 * serve as an error callback.
 */
package app.chat.ui2;

import kotlin.Unit;

public final class ErrorLogger extends n.u.c.i implements n.u.b.l<Throwable, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable th) {
        l0.a.a.d.k(th);
        return Unit.INSTANCE;
    }
}

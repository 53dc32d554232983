/*
 * Singleton callback that takes a Throwable and passes it to l0.a.a.d.k; the super call records
 * w(Throwable) of l0.a.a as its target.
 */
package app.code.validation;

import kotlin.Unit;
import n.u.b.l;
import n.u.c.i;

public final class ErrorLogger extends i implements l {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable) obj;
        l0.a.a.d.k(throwable);
        return Unit.INSTANCE;
    }
}

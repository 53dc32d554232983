/*
 * Shared function that hands a Throwable to l0.a.a.d.c and returns Unit.
 */
package app.registration;

import kotlin.Unit;

public final class ThrowableLoggingFunction extends n.u.c.i implements n.u.b.l {
    public static final ThrowableLoggingFunction INSTANCE = new ThrowableLoggingFunction();

    public ThrowableLoggingFunction() {
        super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * The argument is cast to Throwable, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        l0.a.a.d.c(th);
        Unit result = Unit.INSTANCE;
        return result;
    }
}

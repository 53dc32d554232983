/*
 * Hands a Throwable to l0.a.a.d.k and returns Unit; its INSTANCE is the error callback of the
 * presenter's errorDialogSubject subscription.
 */
package app.errordialog;

public final class ThrowableWarnLogger extends n.u.c.i implements n.u.b.l {
    public static final ThrowableWarnLogger INSTANCE;

    @Override
    public Object invoke(Object p1) {
        l0.a.a.d.k((Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }

    static {
        ThrowableWarnLogger instance = new ThrowableWarnLogger();
        INSTANCE = instance;
    }

    public ThrowableWarnLogger() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }
}

/*
 * Function object that passes a Throwable to l0.a.a.d.k and returns Unit; its shared INSTANCE is
 * the error callback of every request timer.
 */
package app.errordialog;

public final class ThrowableLogger extends n.u.c.i implements n.u.b.l {
    public static final ThrowableLogger INSTANCE;

    @Override
    public Object invoke(Object p1) {
        l0.a.a.d.k((Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }

    static {
        ThrowableLogger instance = new ThrowableLogger();
        INSTANCE = instance;
    }

    public ThrowableLogger() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }
}

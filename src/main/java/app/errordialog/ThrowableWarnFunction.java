/*
 * Like ThrowableLogger, it hands a Throwable to l0.a.a.d.k and returns Unit; RequestFlow uses its
 * INSTANCE for errors in each request stream.
 */
package app.errordialog;

public final class ThrowableWarnFunction extends n.u.c.i implements n.u.b.l {
    public static final ThrowableWarnFunction INSTANCE;

    @Override
    public Object invoke(Object p1) {
        l0.a.a.d.k((Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }

    static {
        ThrowableWarnFunction instance = new ThrowableWarnFunction();
        INSTANCE = instance;
    }

    public ThrowableWarnFunction() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }
}

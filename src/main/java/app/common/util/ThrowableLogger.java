/*
 * A singleton one-argument function that passes a Throwable to l0.a.a.d.c and returns Unit;
 * UpdateDialogController uses it as its stream error handler.
 */
package app.common.util;

public final class ThrowableLogger extends n.u.c.i implements n.u.b.l {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        l0.a.a.d.c(th);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Function that casts its argument to Throwable, hands it to l0.a.a.d.k and returns Unit.
 * SharePresenter wraps it in ConsumerAdapter as the second callback on the remote config fetch.
 */
package e.a.a.a.a.sms;

import n.u.b.l;

public final class ErrorLogger extends n.u.c.i implements l {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        l0.a.a.d.k(throwable);
        return kotlin.Unit.INSTANCE;
    }
}

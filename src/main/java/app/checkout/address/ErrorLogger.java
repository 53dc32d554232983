/*
 * Passes each Throwable it receives to l0.a.a.d.c and returns Unit. The fragment uses it as the
 * error handler of its fields-filled subscription.
 */
package app.checkout.address;

public final class ErrorLogger extends n.u.c.i implements n.u.b.l {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        l0.a.a.d.c(throwable);
        return kotlin.Unit.INSTANCE;
    }
}

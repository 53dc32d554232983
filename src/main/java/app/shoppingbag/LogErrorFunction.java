/*
 * Function object that passes each Throwable to l0.a.a.d.k and returns kotlin.Unit; the store
 * wraps the single INSTANCE in FunctionConsumer when it builds its bag chain.
 */
package app.shoppingbag;

public final class LogErrorFunction extends n.u.c.i implements n.u.b.l {

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        l0.a.a.d.k(error);
        return kotlin.Unit.INSTANCE;
    }

    public LogErrorFunction() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    static {
        INSTANCE = new LogErrorFunction();
    }

    public static final LogErrorFunction INSTANCE;
}

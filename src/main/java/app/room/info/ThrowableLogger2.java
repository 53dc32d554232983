/*
 * Casts its argument to Throwable, passes it to l0.a.a.d.k and returns Unit; RoomUpdateConsumer
 * uses it for the description update.
 */
package app.room.info;

public final class ThrowableLogger2 extends n.u.c.i implements n.u.b.l {
    public static final ThrowableLogger2 INSTANCE = new ThrowableLogger2();

    public ThrowableLogger2() {
        super(1, l0.a.a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        l0.a.a.d.k(th);
        return kotlin.Unit.INSTANCE;
    }
}

package app.user.profile;

import kotlin.Unit;
import n.u.b.l;
import n.u.c.i;

public final class ThrowableLogger extends i implements l {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * Passes each Throwable to l0.a.a.d.c and returns Unit.INSTANCE. Other argument types fail the cast.
     */
    @Override
    public Object invoke(Object o1) {
        Throwable throwable = (Throwable) o1;
        l0.a.a.d.c(throwable);
        return Unit.INSTANCE;
    }
}

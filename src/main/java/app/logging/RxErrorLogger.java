/*
 * A single shared function object that hands each value it receives, cast to Throwable, to
 * l0.a.a.d.c. RxErrorHandlerInitializer installs INSTANCE as the RxJava error handler.
 */
package app.logging;

import kotlin.Unit;
import n.u.b.l;

public final class RxErrorLogger extends n.u.c.i implements l {
    public static final RxErrorLogger INSTANCE = new RxErrorLogger();

    public RxErrorLogger() {
        super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a Throwable.
        l0.a.a.d.c((Throwable) obj);
        return Unit.INSTANCE;
    }
}

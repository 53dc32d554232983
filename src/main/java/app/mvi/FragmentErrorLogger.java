/*
 * Provides one shared function object that casts its argument to Throwable and passes it to
 * l0.a.a.d.c. BaseMviFragment wraps it in FragmentConsumer as each subscription's second handler.
 */
package app.mvi;

import kotlin.Unit;
import n.u.b.l;

public final class FragmentErrorLogger extends n.u.c.i implements l {

    public static final FragmentErrorLogger INSTANCE = new FragmentErrorLogger();

    public FragmentErrorLogger() {
        super(1, l0.a.a.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        l0.a.a.d.c(throwable);
        return Unit.INSTANCE;
    }

}

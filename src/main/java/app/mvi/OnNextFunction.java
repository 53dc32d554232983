/*
 * Passes each value to c on the held e0.b.d0.a subject and returns Unit.
 */
package app.mvi;

import kotlin.Unit;
import n.u.b.l;

public final class OnNextFunction extends n.u.c.i implements l {

    public OnNextFunction(e0.b.d0.a subject) {
        super(1, subject, e0.b.d0.a.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        ((e0.b.d0.a) g_2).c(p1);
        return Unit.INSTANCE;
    }

}

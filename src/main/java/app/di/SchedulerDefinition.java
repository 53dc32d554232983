/*
 * Builds a TopChangeStore from the e0.b.s value that $receiver.b returns for that class combined
 * with c.i0("BACKGROUND_SCHEDULER"). ChatControllerDefinition and ConversationDefinition use the
 * same key for their e0.b.s argument.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import n.a.a.a.y0.m.o1.c;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class SchedulerDefinition extends k implements p {
    public static final SchedulerDefinition instance = new SchedulerDefinition();

    public SchedulerDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TopChangeStore((e0.b.s) $receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), c.i0("BACKGROUND_SCHEDULER"), null));
    }
}

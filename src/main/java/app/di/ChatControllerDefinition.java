/*
 * Builds an OrderSummaryDependencies from two values that $receiver.b returns. The first is a
 * TopChangeStream keyed by its class alone; the second is an e0.b.s keyed by its class together
 * with c.i0 of "BACKGROUND_SCHEDULER".
 */
package app.di;

import app.ordersummary.OrderSummaryDependencies;
import kotlin.jvm.internal.Intrinsics;
import n.a.a.a.y0.m.o1.c;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class ChatControllerDefinition extends k implements p {
    public static final ChatControllerDefinition instance = new ChatControllerDefinition();

    public ChatControllerDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates constructor arguments left to right, so the TopChangeStream is requested
        // before the e0.b.s value.
        return new OrderSummaryDependencies((TopChangeStream) $receiver.b(Reflection.getOrCreateKotlinClass(TopChangeStream.class), null, null), (e0.b.s) $receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), c.i0("BACKGROUND_SCHEDULER"), null));
    }
}

/*
 * Builds an OpenedRoomDependencies from three values that $receiver.b returns. TopChangeStream and
 * RoomIdHolder are keyed by class only, and e0.b.s by class plus c.i0("BACKGROUND_SCHEDULER"), the
 * same key ChatControllerDefinition uses.
 */
package app.di;

import e.a.a.a.event.RoomIdHolder;
import app.mainpage.OpenedRoomDependencies;
import kotlin.jvm.internal.Intrinsics;
import n.a.a.a.y0.m.o1.c;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class ConversationDefinition extends k implements p {
    public static final ConversationDefinition instance = new ConversationDefinition();

    public ConversationDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        // Null for either argument passes the casts and is then rejected by the checks below.
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OpenedRoomDependencies((TopChangeStream) $receiver.b(Reflection.getOrCreateKotlinClass(TopChangeStream.class), null, null), (RoomIdHolder) $receiver.b(Reflection.getOrCreateKotlinClass(RoomIdHolder.class), null, null), (e0.b.s) $receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), c.i0("BACKGROUND_SCHEDULER"), null));
    }
}

/*
 * Factory, shared as INSTANCE, whose f builds an IgnoredUsersStore from four lookups on the
 * receiver, which it casts to i0.b.b.m.a. MXSession, MXDataHandler and RoomEventSource come from
 * the object returned by c("SESSION_SCOPE"). The e0.b.s value comes from the receiver itself.
 */
package app.message.source;

import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.MXSession;

import app.user.profile.IgnoredUsersStore;

public final class HandlerFactory extends n.u.c.k implements n.u.b.p {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public HandlerFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        // Arguments are positional and must follow the IgnoredUsersStore constructor's order. Only
        // the e0.b.s lookup passes a non-null second argument to b, the result of
        // n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"). The parameters argument of f is never
        // read.
        return new IgnoredUsersStore(
                (MXSession) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(MXSession.class), null, null),
                (MXDataHandler) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null),
                (RoomEventSource) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(RoomEventSource.class), null, null),
                (e0.b.s) $receiver.b(
                        Reflection.getOrCreateKotlinClass(e0.b.s.class),
                        n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"),
                        null
                )
        );
    }
}

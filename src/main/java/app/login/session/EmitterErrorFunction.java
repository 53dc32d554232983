/*
 * Adapts a one-argument call into an error hand-off: invoke casts its argument to Throwable,
 * rejects null, passes it to a on the stored e0.b.u receiver and returns Unit.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a failure to the emitter's onError.
 */
public final class EmitterErrorFunction extends n.u.c.i implements n.u.b.l {
    public EmitterErrorFunction(e0.b.u emitter) {
        super(1, emitter, e0.b.u.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(error, "p1");
        ((e0.b.u) g_2).a(error);
        return kotlin.Unit.INSTANCE;
    }
}

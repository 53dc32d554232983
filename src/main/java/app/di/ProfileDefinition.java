/*
 * Builds an app.checkout.state.TopScreenHolder around the TopChangeStream that $receiver.b returns
 * for that class. Both arguments are cast and null-checked first, and only the receiver supplies
 * input.
 */
package app.di;

import app.checkout.state.TopScreenHolder;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class ProfileDefinition extends k implements p {
    public static final ProfileDefinition instance = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TopScreenHolder((TopChangeStream) $receiver.b(Reflection.getOrCreateKotlinClass(TopChangeStream.class), null, null));
    }
}

/*
 * Builds a TopScreenBackStackHolder around the TopChangeStream that $receiver.b returns for that
 * class. Both arguments are cast and null-checked first, and the parameters argument is only
 * null-checked.
 */
package app.di;

import app.mainpage.TopScreenBackStackHolder;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class DetailsDefinition extends k implements p {
    public static final DetailsDefinition instance = new DetailsDefinition();

    public DetailsDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // This has the same dependency shape as BookmarkDefinition and ProfileDefinition; only the
        // class that is built differs.
        return new TopScreenBackStackHolder((TopChangeStream) $receiver.b(Reflection.getOrCreateKotlinClass(TopChangeStream.class), null, null));
    }
}

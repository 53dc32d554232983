/*
 * Returns a new HomeScreen on every call to f. Both arguments are cast and null-checked, but
 * nothing is read from them, so the result never depends on $receiver.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;

public final class HomeScreenDefinition extends k implements p {
    public static final HomeScreenDefinition instance = new HomeScreenDefinition();

    public HomeScreenDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeScreen();
    }
}

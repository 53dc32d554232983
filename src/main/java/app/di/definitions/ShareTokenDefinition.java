/*
 * Returns whatever e0.a.a.a.e_2.b produces from the n.a.a.a.y0.m.o1.c.d(scope) result, after
 * null-checking the receiver and argument.
 */
package app.di.definitions;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTokenDefinition extends n.u.c.k implements n.u.b.p {
    public static final ShareTokenDefinition INSTANCE = new ShareTokenDefinition();

    public ShareTokenDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No constructor is called here; f returns Object, so the call's result is passed on
        // uncast.
        return e0.a.a.a.e_2.b(n.a.a.a.y0.m.o1.c.d(scope));
    }
}

/*
 * Exposes the object that $receiver.b returns for the NavigationApi class, typed as a
 * NavigatorRegistry; it is the counterpart of PrimaryStateDefinition and reads the same key.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class SecondaryStateDefinition extends k implements p {
    public static final SecondaryStateDefinition instance = new SecondaryStateDefinition();

    public SecondaryStateDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // If that object does not implement NavigatorRegistry, the cast throws ClassCastException.
        return (NavigatorRegistry) $receiver.b(Reflection.getOrCreateKotlinClass(NavigationApi.class), null, null);
    }
}

/*
 * Exposes the object that $receiver.b returns for the NavigationApi class, typed as a
 * NavigatorConfigurer.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class PrimaryStateDefinition extends k implements p {
    public static final PrimaryStateDefinition instance = new PrimaryStateDefinition();

    public PrimaryStateDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws ClassCastException unless that object implements NavigatorConfigurer.
        // SecondaryStateDefinition reads the same key as a NavigatorRegistry.
        return (NavigatorConfigurer) $receiver.b(Reflection.getOrCreateKotlinClass(NavigationApi.class), null, null);
    }
}

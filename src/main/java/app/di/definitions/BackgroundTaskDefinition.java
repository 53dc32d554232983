/*
 * Builds a new FirebaseRemoteConfigProvider from two values returned by scope.b: an e0.b.s
 * requested under the "BACKGROUND_SCHEDULER" qualifier and a Gson requested with no qualifier.
 */
package app.di.definitions;

import com.google.gson.Gson;

import e.a.a.a.remoteconfig.FirebaseRemoteConfigProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BackgroundTaskDefinition extends n.u.c.k implements n.u.b.p {
    public static final BackgroundTaskDefinition INSTANCE = new BackgroundTaskDefinition();

    public BackgroundTaskDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) argument;
        // These checks throw before anything is built if f gets a null receiver or argument; the
        // parameters are not used after this.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ShareFlowDefinition passes this same string to n.a.a.a.y0.m.o1.c.i0, so changing it here
        // alone makes the two e0.b.s requests differ.
        i0.b.b.k.b qualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        return new FirebaseRemoteConfigProvider((e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), qualifier, null), (Gson) scope.b(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}

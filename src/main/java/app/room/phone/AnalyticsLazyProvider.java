/*
 * Looks up the AnalyticsTracker on demand. Each invoke resolves an instance of that class from a
 * container reached through the stored ComponentCallbacks, passing the stored qualifier and
 * parameters.
 */
package app.room.phone;

import android.content.ComponentCallbacks;

import app.analytics.events.AnalyticsTracker;

import kotlin.jvm.internal.Reflection;

/**
 * SignUpFragment creates one of these with a null qualifier and null parameters, and reads the
 * tracker it yields in onCreate.
 */
public final class AnalyticsLazyProvider extends n.u.c.k implements n.u.b.a {
    public final ComponentCallbacks callbacks;
    public final i0.b.b.k.a qualifier;
    public final n.u.b.a parameters;

    public AnalyticsLazyProvider(ComponentCallbacks componentCallbacks, i0.b.b.k.a qualifier, n.u.b.a parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return n.a.a.a.y0.m.o1.c.H(componentCallbacks).a.c().b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.parameters);
    }
}

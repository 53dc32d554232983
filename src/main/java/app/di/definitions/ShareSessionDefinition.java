/*
 * Builds a new LocationFetcher around the a0.b.k.f that e.d.a.a.a.Y yields from the scope and
 * parameters at index 0.
 */
package app.di.definitions;

import app.common.util.LocationFetcher;

public final class ShareSessionDefinition extends n.u.c.k implements n.u.b.p {
    public static final ShareSessionDefinition INSTANCE = new ShareSessionDefinition();

    public ShareSessionDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object argument) {
        a0.b.k.f activity = (a0.b.k.f) e.d.a.a.a.Y((i0.b.b.m.a) receiver, "$receiver", (i0.b.b.j.a) argument,
                "<name for destructuring parameter 0>", a0.b.k.f.class, 0);
        // No other dependency is requested; this value is the only constructor argument.
        return new LocationFetcher(activity);
    }
}

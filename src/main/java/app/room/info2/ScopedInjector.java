/*
 * Deferred lookup of the RoomInfoAdapter. On invoke it starts from the stored ComponentCallbacks
 * through H and passes RoomInfoAdapter's Kotlin class, the qualifier and the parameter supplier to
 * b. RoomInfoFragment gives a null qualifier and ArgumentSupplier kind 1.
 */
package app.room.info2;

import android.content.ComponentCallbacks;
import kotlin.jvm.internal.Reflection;

public final class ScopedInjector extends n.u.c.k implements n.u.b.a {
    public final ComponentCallbacks $this_inject;
    public final n.u.b.a $parameters;
    public final i0.b.b.k.a $qualifier;

    public ScopedInjector(ComponentCallbacks componentCallbacks, i0.b.b.k.a qualifier, n.u.b.a parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return n.a.a.a.y0.m.o1.c.H(this.$this_inject).a.c().b(Reflection.getOrCreateKotlinClass(RoomInfoAdapter.class), this.$qualifier, this.$parameters);
    }
}

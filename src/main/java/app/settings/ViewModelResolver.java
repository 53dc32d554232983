/*
 * Zero-argument function that resolves SettingsViewModel for a fragment by passing the fragment,
 * qualifier, owner producer, SettingsViewModel's class and parameters to L. SettingsFragment
 * creates it with a null qualifier, null parameters and ViewModelStoreProvider as the owner
 * producer.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;
    public final i0.b.b.k.a qualifier;
    public final n.u.b.a ownerProducer;
    public final n.u.b.a parameters;

    public ViewModelResolver(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a ownerProducer, n.u.b.a parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override // n.u.b.a
    public Object invoke() {
        // Runs the lookup again on each invoke call.
        return n.a.a.a.y0.m.o1.c.L(this.fragment, this.qualifier, this.ownerProducer, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this.parameters);
    }
}

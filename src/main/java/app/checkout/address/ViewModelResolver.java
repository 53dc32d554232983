/*
 * Holds a fragment, an optional qualifier, an owner producer and optional parameters. When
 * invoked, it passes all four with the AddressViewModel class to c.L and returns the result. The
 * fragment builds one with null qualifier and null parameters and a ViewModelStoreFactory as owner
 * producer, and hands it to its viewModel holder.
 */
package app.checkout.address;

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

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        i0.b.b.k.a qualifier = this.qualifier;
        n.u.b.a ownerProducer = this.ownerProducer;
        n.u.b.a parameters = this.parameters;
        // AddressViewModel is the requested type, the same type CheckoutModuleDefinition
        // registers. The owner comes from ownerProducer.
        return n.a.a.a.y0.m.o1.c.L(fragment, qualifier, ownerProducer, Reflection.getOrCreateKotlinClass(AddressViewModel.class), parameters);
    }
}

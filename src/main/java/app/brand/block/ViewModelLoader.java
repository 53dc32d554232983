/*
 * Holds the fragment, an optional qualifier, a store-owner provider and a parameter supplier, and
 * on each invoke passes them with the BlockBrandViewModel class to the resolver, returning
 * whatever it gives back.
 */
package app.brand.block;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

public final class ViewModelLoader extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;
    public final i0.b.b.k.a qualifier;
    public final n.u.b.a ownerProvider;
    public final n.u.b.a parameters;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        i0.b.b.k.a qualifier = this.qualifier;
        n.u.b.a ownerProvider = this.ownerProvider;
        n.u.b.a parameters = this.parameters;
        return n.a.a.a.y0.m.o1.c.L(fragment, qualifier, ownerProvider, Reflection.getOrCreateKotlinClass(BlockBrandViewModel.class), parameters);
    }

    /**
     * qualifier may be null, as BusinessInfoFragment passes it; the two providers are kept and
     * only called inside the resolver.
     */
    public ViewModelLoader(Fragment fragment, i0.b.b.k.a qualifier, n.u.b.a ownerProvider, n.u.b.a parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.parameters = parameters;
    }
}

/*
 * Looks up BellaLiaViewModel by passing the stored fragment, qualifier, store-owner supplier and
 * parameters to c.L along with the view model class. BellaLiaFragment creates it with a null
 * qualifier and null parameters.
 */
package app.bellalia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

/**
 * Resolves the fragment's BellaLiaViewModel when invoked.
 */
public final class ScopedViewModelFactory extends n.u.c.k implements n.u.b.a {
    public final Fragment fragment;
    public final i0.b.b.k.a qualifier;
    /**
     * BellaLiaFragment passes a StoreOwnerProvider here, which supplies the fragment's own
     * ViewModelStore.
     */
    public final n.u.b.a storeOwnerProvider;
    public final n.u.b.a parameters;

    public ScopedViewModelFactory(Fragment fragment, i0.b.b.k.a aVar, n.u.b.a aVar2, n.u.b.a aVar3) {
        super(0);
        this.fragment = fragment;
        this.qualifier = aVar;
        this.storeOwnerProvider = aVar2;
        this.parameters = aVar3;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        i0.b.b.k.a qualifier = this.qualifier;
        n.u.b.a storeOwnerProvider = this.storeOwnerProvider;
        n.u.b.a parameters = this.parameters;
        return n.a.a.a.y0.m.o1.c.L(fragment, qualifier, storeOwnerProvider, Reflection.getOrCreateKotlinClass(BellaLiaViewModel.class), parameters);
    }
}

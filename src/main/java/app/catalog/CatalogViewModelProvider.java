/*
 * Obtains the CatalogViewModel for a fragment. On each invocation it passes the owner, qualifier,
 * store provider, CatalogViewModel class and params provider to one lookup call. CatalogFragment
 * builds its view model field from this, with a null qualifier, CatalogStoreProvider giving the
 * fragment's ViewModelStore, and CatalogParamsProvider id 1 giving the brand and room ids.
 */
package app.catalog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies CatalogViewModel for the owner, with the store from storeProvider and arguments from
 * paramsProvider.
 */
public final class CatalogViewModelProvider extends Lambda implements Function0 {
    public final Fragment owner;
    public final i0.b.b.k.a qualifier;
    public final Function0 storeProvider;
    public final Function0 paramsProvider;

    @Override
    public Object invoke() {
        Fragment owner = this.owner;
        i0.b.b.k.a qualifier = this.qualifier;
        Function0 storeProvider = this.storeProvider;
        Function0 paramsProvider = this.paramsProvider;
        // The class token is CatalogViewModel, which is the type getViewStates casts the result
        // to.
        return n.a.a.a.y0.m.o1.c.L(owner, qualifier, storeProvider, Reflection.getOrCreateKotlinClass(CatalogViewModel.class), paramsProvider);
    }

    public CatalogViewModelProvider(Fragment owner, i0.b.b.k.a qualifier, Function0 storeProvider, Function0 paramsProvider) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.storeProvider = storeProvider;
        this.paramsProvider = paramsProvider;
    }
}

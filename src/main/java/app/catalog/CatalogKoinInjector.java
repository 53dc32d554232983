/*
 * Looks up a ProductListAdapter by its Kotlin class for the owner, forwarding the qualifier and
 * the parameter function. CatalogFragment passes itself, a null qualifier and
 * CatalogParamsProvider id 0, and uses the result as its grid adapter.
 */
package app.catalog;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CatalogKoinInjector extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final i0.b.b.k.a qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.owner;
        i0.b.b.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The parameter function is passed on without being called here.
        return n.a.a.a.y0.m.o1.c.H(owner).a.c().b(Reflection.getOrCreateKotlinClass(ProductListAdapter.class), qualifier, parameters);
    }

    public CatalogKoinInjector(ComponentCallbacks owner, i0.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}

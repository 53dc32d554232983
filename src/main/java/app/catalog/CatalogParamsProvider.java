/*
 * Supplies parameters for one of two lookups made by CatalogFragment. Id 1 gives the brand id and
 * the room id read from the fragment arguments, in that order. Id 0 gives the layout inflater and
 * a ProductClickHandler for the adapter. Any other id throws.
 */
package app.catalog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CatalogParamsProvider extends Lambda implements Function0 {
    public final int id;
    public final Object fragment;

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                throw null;
            }
            // requireArguments throws if the fragment has no arguments, and a missing key yields a
            // null string.
            return n.a.a.a.y0.m.o1.c.k0(((CatalogFragment) fragment).requireArguments().getString("BRAND_MAVEN_ID_KEY"),
                    ((CatalogFragment) fragment).requireArguments().getString("CATALOG_ROOM_ID_KEY"));
        }
        return n.a.a.a.y0.m.o1.c.k0(((CatalogFragment) fragment).getLayoutInflater(),
                new ProductClickHandler((CatalogFragment) fragment));
    }

    public CatalogParamsProvider(int id, Object fragment) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }
}

/*
 * Builds a CatalogViewModel.ProductsZip from the four combined inputs in this order: search term,
 * sort set, best-seller flag, on-sale flag.
 */
package app.catalog;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsZipFactory extends n.u.c.i implements n.u.b.r {
    public static final ProductsZipFactory INSTANCE = new ProductsZipFactory();

    public ProductsZipFactory() {
        super(4, CatalogViewModel.ProductsZip.class, "<init>", "<init>(Ljava/lang/String;Ljava/util/Set;ZZ)V", 0);
    }

    @Override
    public Object d(Object searchTerm, Object sortBy, Object isBestSeller, Object isOnSale) {
        String term = (String) searchTerm;
        Set set = (Set) sortBy;
        // The flags are unboxed, so a null Boolean throws here, while a null term or set is
        // rejected by the parameter checks.
        boolean bestSeller = (Boolean) isBestSeller;
        boolean onSale = (Boolean) isOnSale;
        Intrinsics.checkNotNullParameter(term, "p1");
        Intrinsics.checkNotNullParameter(set, "p2");
        return new CatalogViewModel.ProductsZip(term, set, bestSeller, onSale);
    }
}

/*
 * Turns catalog filter counts into flags saying which filter options have any products.
 */
package app.catalog;

import catalog.source.CatalogRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersMapper<T, R> implements e0.b.b0.i {
    public static final FiltersMapper INSTANCE = new FiltersMapper<>();

    @Override
    public Object apply(Object obj) {
        CatalogRepository.FiltersCount filtersCount = (CatalogRepository.FiltersCount) obj;
        Intrinsics.checkNotNullParameter(filtersCount, "it");
        int bestSellerCount = filtersCount.bestSellerCount;
        boolean hasOnSale = true;
        // A flag is true only for a count above zero, so zero or negative counts give false;
        // bestSeller 0 and onSale 4 yield FilterFlags(false, true).
        boolean hasBestSeller = bestSellerCount > 0;
        if (filtersCount.onSaleCount <= 0) {
            hasOnSale = false;
        }
        return new ViewState.FilterFlags(hasBestSeller, hasOnSale);
    }
}

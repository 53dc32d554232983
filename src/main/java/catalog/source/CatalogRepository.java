/*
 * Holds the catalog API client and two publish relays that the page pipelines in this package
 * share. Each signal on the reload relay requests the next product page, and ResultConsumer pushes
 * facet counts onto the filters relay. The class also reduces a CatalogResponse to its product
 * list and checks whether a brand has commerce integration. LoadCompleteAction and
 * SearchCompleteAction clear filtersLoaded after each page request ends, whether it succeeded or
 * failed.
 */
package catalog.source;

import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty1;

import java.util.List;
import java.util.Objects;

public final class CatalogRepository {
    public boolean filtersLoaded;
    public final CatalogApiService catalogApiService;
    /**
     * A PublishProcessor only delivers signals emitted after a subscriber joins, so a reload sent
     * before LoadPagesScan subscribes is lost.
     */
    public final PublishProcessor<Unit> reloadRelay;
    public final PublishProcessor<FiltersCount> filtersRelay;

    public CatalogRepository(CatalogApiService catalogApiService) {
        this.catalogApiService = catalogApiService;
        PublishProcessor<Unit> reloads = PublishProcessor.create();
        reloadRelay = reloads;
        PublishProcessor<FiltersCount> filters = PublishProcessor.create();
        filtersRelay = filters;
    }

    /**
     * Reads only the first record's data and ignores any further records. Example: with records
     * [A, B] and A.data null, the result is an empty list, not B's data. An empty list also
     * results when records is empty.
     */
    public static final List toProducts(CatalogRepository repository, CatalogResponse catalogResponse) {
        ProductsResponse first = CollectionsKt.firstOrNull(catalogResponse.records);
        List products;
        if (first != null) {
            products = first.data;
            if (products != null) {
                return products;
            }
        }
        products = CollectionsKt.emptyList();
        return products;
    }

    /**
     * Fetches the brand with system set to false and no status filter, then maps it through the
     * hasCommerceIntegration property reference; any fetch error passes through the Single
     * unchanged.
     */
    public final Single<Boolean> checkCommerceIntegration(String mavenId) {
        Single brand = catalogApiService.fetchBrand(mavenId, false, null);
        KProperty1 hasCommerceIntegration = HasCommerceIntegrationRef.INSTANCE;
        Single result = brand.map(new LambdaFunction(hasCommerceIntegration));
        return result;
    }

    /**
     * Boxed Booleans let each filter be null as well as true or false; the no-argument constructor
     * sets both to null. SearchPageFunction copies these values into the SearchBody.
     */
    public static final class ProductFilters {
        public final Boolean bestSeller;
        public final Boolean onSale;

        public ProductFilters() {
            bestSeller = null;
            onSale = null;
        }

        public ProductFilters(Boolean bestSeller, Boolean onSale) {
            this.bestSeller = bestSeller;
            this.onSale = onSale;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductFilters)) {
                return false;
            }
            ProductFilters other = (ProductFilters) o;
            return Objects.equals(bestSeller, other.bestSeller) && Objects.equals(onSale, other.onSale);
        }

        @Override
        public int hashCode() {
            int result = bestSeller != null ? bestSeller.hashCode() : 0;
            return result * 31 + (onSale != null ? onSale.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Filters(bestSeller=" + bestSeller + ", onSale=" + onSale + ")";
        }
    }

    /**
     * ResultConsumer fills this from the best_seller and is_on_sale bucket counts. Example hash:
     * (2, 5) gives 2 * 31 + 5 = 67.
     */
    public static final class FiltersCount {
        public final int bestSellerCount;
        public final int onSaleCount;

        public FiltersCount(int bestSellerCount, int onSaleCount) {
            this.bestSellerCount = bestSellerCount;
            this.onSaleCount = onSaleCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FiltersCount)) {
                return false;
            }
            FiltersCount other = (FiltersCount) o;
            return bestSellerCount == other.bestSellerCount && onSaleCount == other.onSaleCount;
        }

        @Override
        public int hashCode() {
            return bestSellerCount * 31 + onSaleCount;
        }

        @Override
        public String toString() {
            return "FiltersCount(bestSellerCount=" + bestSellerCount + ", onSaleCount=" + onSaleCount + ")";
        }
    }

}

/*
 * Turns one signal into a lookup request for the next search page of 20, posting a SearchBody
 * built from the search label and filters, then maps the response to its product list. The page
 * number comes from a shared counter that is incremented as the request is built.
 * SearchErrorConsumer steps it back on failure, and SearchCompleteAction clears filtersLoaded
 * afterwards.
 */
package catalog.source;

import app.catalog.MessageUtilsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SearchPageFunction<T, R> implements Function {
    public final ProductListMapper searchParams;

    @Override
    public Object apply(Object t) {
        ProductListMapper searchParams = this.searchParams;
        CatalogApiService service = searchParams.repository.catalogApiService;
        String mavenId = searchParams.mavenId;
        String sort = searchParams.sort;
        // Post-increment: a counter holding 0 sends page 0 and leaves 1 for the next call.
        int page = searchParams.property.element++;
        String label = searchParams.label;
        // The filters object is dereferenced below, so a null ProductFilters fails while the
        // request is being built.
        CatalogRepository.ProductFilters filters = searchParams.adapter;
        // Mask 32 leaves the aggregate argument at its default.
        Single results = MessageUtilsKt.searchProducts$default(service, mavenId, sort, page, 20,
                new SearchBody(label, label, label, label, filters.onSale, filters.bestSeller), null, 32, null)
                .doOnError(new SearchErrorConsumer<>(this))
                .doAfterTerminate(new SearchCompleteAction(this));
        LookupProductsMapper mapper = new LookupProductsMapper(this.searchParams.repository);
        return results.map(new LambdaFunction(mapper));
    }

    public SearchPageFunction(ProductListMapper searchParams) {
        this.searchParams = searchParams;
    }

}

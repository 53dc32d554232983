/*
 * Given a first list of products, apply returns a stream that fetches a page through
 * SearchPageFunction each time the repository's reloadRelay emits, such as after ClearCacheAction
 * runs, and merges pages into a running list with SearchMergeProductLists, seeded by that first
 * list.
 */
package catalog.source;

import java.util.List;

public final class ProductListMapper<T, R> implements e0.b.b0.i {
    public final CatalogRepository repository;

    public final CatalogRepository.ProductFilters adapter;
    public final String label;
    public final kotlin.jvm.internal.Ref.IntRef property;
    public final String mavenId;
    public final String sort;

    /**
     * Argument names differ from the fields they fill: text goes to mavenId, title to sort, info
     * to property, text3 to label and productFilters to adapter.
     */
    public ProductListMapper(CatalogRepository repository, String text, String title, kotlin.jvm.internal.Ref.IntRef info, String text3, CatalogRepository.ProductFilters productFilters) {
        this.repository = repository;
        this.mavenId = text;
        this.sort = title;
        this.property = info;
        this.label = text3;
        this.adapter = productFilters;
    }

    @Override
    public Object apply(Object o) {
        List initialState = (List) o;
        return this.repository.reloadRelay.flatMapSingle(new SearchPageFunction<>(this)).scan(initialState, SearchMergeProductLists.INSTANCE);
    }
}

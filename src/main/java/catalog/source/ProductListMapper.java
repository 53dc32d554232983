package catalog.source;

import java.util.List;

/**
 * Maps an incoming product list through the repository's reloadRelay. SearchPageFunction receives
 * this mapper, and SearchMergeProductLists combines results starting from the incoming list.
 */
public final class ProductListMapper<T, R> implements e0.b.b0.i {
    public final CatalogRepository repository;

    public final CatalogRepository.ProductFilters adapter;
    public final String old;
    public final n.u.c.t ResponseF;
    public final String reviews;
    public final String values;

    public ProductListMapper(CatalogRepository repository, String text, String title, n.u.c.t info, String text3, CatalogRepository.ProductFilters productFilters) {
        this.repository = repository;
        this.reviews = text;
        this.values = title;
        this.ResponseF = info;
        this.old = text3;
        this.adapter = productFilters;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a List; anything else throws ClassCastException here.
        List initialState = (List) o;
        return this.repository.reloadRelay.w(new SearchPageFunction<>(this)).F(initialState, SearchMergeProductLists.INSTANCE);
    }
}

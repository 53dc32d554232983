/*
 * Publishes the best-seller and on-sale bucket counts of each catalog response as a FiltersCount
 * on the repository's filters relay. Aggregations and both of its buckets must be present.
 */
package catalog.source;

import io.reactivex.functions.Consumer;

public final class ResultConsumer<T> implements Consumer {
    public final CatalogRepository repository;

    @Override
    public void accept(Object value) {
        CatalogResponse response = (CatalogResponse) value;
        Aggregations aggregations = response.aggregations;
        repository.filtersRelay.onNext(
                new CatalogRepository.FiltersCount(aggregations.bestSeller.value, aggregations.onSale.value));
    }

    public ResultConsumer(CatalogRepository repository) {
        this.repository = repository;
    }

}

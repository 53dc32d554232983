package catalog.source;

import static org.junit.Assert.assertEquals;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subscribers.TestSubscriber;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

/** Paging, searching and filter counts of a brand's catalog. */
public class CatalogSourceTest {

    /** Records each request and answers with a page of productsPerPage products, or fails once. */
    static final class FakeCatalogApi implements CatalogApiService {
        final List<String> requests = new ArrayList<>();
        final List<SearchBody> bodies = new ArrayList<>();
        int productsPerPage = 20;
        boolean failNext;

        Single<CatalogResponse> answer(String request) {
            requests.add(request);
            if (failNext) {
                failNext = false;
                return Single.error(new IOException("offline"));
            }
            CatalogResponse response = new CatalogResponse();
            ProductsResponse products = new ProductsResponse();
            products.data = new ArrayList<>();
            for (int i = 0; i < productsPerPage; i++) {
                Product product = new Product();
                product.productId = request + "#" + i;
                products.data.add(product);
            }
            response.records = Collections.singletonList(products);
            return Single.just(response);
        }

        @Override
        public Single<CatalogResponse> fetchProducts(String mavenId, String sort, int page, int size, String values) {
            return answer("fetch " + mavenId + " " + sort + " page=" + page + " size=" + size + " aggregate=" + values);
        }

        @Override
        public Single<CommerceIntegrationResponse> fetchBrand(String mavenId, boolean system, Integer status) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Single<CatalogResponse> lookupProducts(String mavenId, String sort, int page, int size, SearchBody body, String values) {
            bodies.add(body);
            return answer("lookup " + mavenId + " " + sort + " page=" + page + " size=" + size + " aggregate=" + values);
        }
    }

    @SuppressWarnings("unchecked")
    private static TestSubscriber<List<Product>> listing(Object pages) throws Exception {
        Flowable<List<Product>> stream = (Flowable<List<Product>>) ((io.reactivex.functions.Function<Object, Object>) pages).apply(new ArrayList<Product>());
        return stream.test();
    }

    @Test
    public void eachReloadFetchesTheNextPageOfTwentyAndAppendsIt() throws Exception {
        FakeCatalogApi api = new FakeCatalogApi();
        CatalogRepository repository = new CatalogRepository(api);
        Ref.IntRef page = new Ref.IntRef();
        TestSubscriber<List<Product>> products = listing(new LoadPagesScan<>(repository, "brand-1", "price:asc", page));

        repository.reloadRelay.onNext(Unit.INSTANCE);
        repository.reloadRelay.onNext(Unit.INSTANCE);

        assertEquals(List.of(
                "fetch brand-1 price:asc page=0 size=20 aggregate=onSale,bestSeller",
                "fetch brand-1 price:asc page=1 size=20 aggregate=onSale,bestSeller"), api.requests);
        products.assertValueCount(3);
        assertEquals(0, products.values().get(0).size());
        assertEquals(20, products.values().get(1).size());
        assertEquals(40, products.values().get(2).size());
        assertEquals("fetch brand-1 price:asc page=1 size=20 aggregate=onSale,bestSeller#19", products.values().get(2).get(39).productId);
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextTry() throws Exception {
        FakeCatalogApi api = new FakeCatalogApi();
        CatalogRepository repository = new CatalogRepository(api);
        Ref.IntRef page = new Ref.IntRef();
        LoadPagesScan<Object, Object> pages = new LoadPagesScan<>(repository, "brand-1", null, page);

        TestSubscriber<List<Product>> first = listing(pages);
        api.failNext = true;
        repository.reloadRelay.onNext(Unit.INSTANCE);
        first.assertError(IOException.class);

        TestSubscriber<List<Product>> retry = listing(pages);
        repository.reloadRelay.onNext(Unit.INSTANCE);

        assertEquals("fetch brand-1 null page=0 size=20 aggregate=onSale,bestSeller", api.requests.get(1));
        assertEquals(20, retry.values().get(1).size());
    }

    @Test
    public void aSearchSendsTheTermAndBothFiltersInTheirOwnFields() throws Exception {
        FakeCatalogApi api = new FakeCatalogApi();
        api.productsPerPage = 3;
        CatalogRepository repository = new CatalogRepository(api);
        Ref.IntRef page = new Ref.IntRef();
        CatalogRepository.ProductFilters bestSellersOnly = new CatalogRepository.ProductFilters(true, false);
        TestSubscriber<List<Product>> products = listing(
                new ProductListMapper<>(repository, "brand-1", "price:desc", page, "boots", bestSellersOnly));

        repository.reloadRelay.onNext(Unit.INSTANCE);
        repository.reloadRelay.onNext(Unit.INSTANCE);

        assertEquals("lookup brand-1 price:desc page=1 size=20 aggregate=onSale,bestSeller", api.requests.get(1));
        assertEquals(new SearchBody("boots", "boots", "boots", "boots", false, true), api.bodies.get(0));
        assertEquals(6, products.values().get(2).size());
    }

    @Test
    public void theAggregationsBecomeTheFilterCounts() {
        CatalogRepository repository = new CatalogRepository(new FakeCatalogApi());
        TestSubscriber<CatalogRepository.FiltersCount> counts = repository.filtersRelay.test();
        CatalogResponse response = new CatalogResponse();
        response.aggregations = new Aggregations();
        response.aggregations.bestSeller = new BucketCount();
        response.aggregations.bestSeller.value = 4;
        response.aggregations.onSale = new BucketCount();
        response.aggregations.onSale.value = 0;

        new ResultConsumer<>(repository).accept(response);

        counts.assertValue(new CatalogRepository.FiltersCount(4, 0));
    }
}

package app.catalog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.ReportBodyMapperImpl;
import app.checkout3.BrandApi;
import app.checkout3.BrandProfile;
import app.checkout3.EventReportApi;
import app.common.util.ErrorReporter;
import app.errordialog.ErrorDialogPresenter;
import app.media.upload.AvatarUrlProvider;
import app.shoppingbag.ShopBackEnd;
import app.shoppingbag.ShoppingBagRepository;
import app.user.profile.BusinessRepository;
import catalog.source.Aggregations;
import catalog.source.BucketCount;
import catalog.source.CatalogApiService;
import catalog.source.CatalogRepository;
import catalog.source.CatalogResponse;
import catalog.source.CommerceIntegrationResponse;
import catalog.source.ProductsResponse;
import catalog.source.SearchBody;
import com.evdedex.maven.android.activities.MavenApplication;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.HomeServerConnectionConfig;
import org.gallarel.androidsdk.core.ContentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The catalog screen's model: which request each search, sort and filter makes, paging, and the bar's states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogViewModelTest {
    private final List<String> requests = new ArrayList<>();
    private final ShopBackEnd shop = new ShopBackEnd();

    /** The catalog API: pages of three products named after the request, with best sellers but nothing on sale. */
    private final CatalogApiService catalogApi = new CatalogApiService() {
        Single<CatalogResponse> page(String request) {
            requests.add(request);
            ProductsResponse products = new ProductsResponse();
            products.data = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                catalog.source.Product product = new catalog.source.Product();
                product.productId = request + " #" + i;
                product.imageUrls = Collections.emptyList();
                products.data.add(product);
            }
            CatalogResponse response = new CatalogResponse();
            response.records = Collections.singletonList(products);
            response.aggregations = new Aggregations();
            response.aggregations.bestSeller = new BucketCount();
            response.aggregations.bestSeller.value = 7;
            response.aggregations.onSale = new BucketCount();
            return Single.just(response);
        }

        @Override
        public Single<CatalogResponse> fetchProducts(String mavenId, String sort, int page, int size, String values) {
            return page("fetch " + sort + " page " + page);
        }

        @Override
        public Single<CatalogResponse> lookupProducts(String mavenId, String sort, int page, int size, SearchBody body, String values) {
            return page("lookup " + sort + " page " + page + " " + body.title + " bestSeller=" + body.bestSeller + " onSale=" + body.onSale);
        }

        @Override
        public Single<CommerceIntegrationResponse> fetchBrand(String mavenId, boolean system, Integer status) {
            throw new UnsupportedOperationException();
        }
    };

    private final BrandApi brandApi = new BrandApi() {
        @Override
        public e0.b.t<BrandProfile> getBrand(String mavenId, boolean system, Integer status) {
            BrandProfile brand = new BrandProfile();
            brand.mavenId = mavenId;
            brand.matrixId = "@" + mavenId + ":server";
            brand.name = "Mugs & Co";
            return e0.b.t.of(Single.just(brand));
        }

        @Override
        public e0.b.t<BrandProfile> getBrands(Integer status, boolean system, Integer type) {
            return e0.b.t.of(Single.never());
        }
    };

    /** The catalog screen's model as CatalogViewModelDefinition builds it, for brand "brand". */
    private CatalogViewModel catalog(String roomId, ShoppingBagRepository bag) {
        Application application = RuntimeEnvironment.getApplication();
        ContentManager content = new ContentManager(new HomeServerConnectionConfig.Builder().withHomeServerUri(Uri.parse("https://matrix.example")).build());
        List<String> reports = new ArrayList<>();
        e0.b.s main = e0.b.s.of(Schedulers.trampoline());
        return new CatalogViewModel("brand", roomId,
                new BusinessEventReporter(ShopBackEnd.recorder(EventReportApi.class, reports), "me", new ReportBodyMapperImpl()),
                new CatalogRepository(catalogApi), new ErrorReporter(new ErrorDialogPresenter(new MavenApplication(), main, main)), main, main,
                navigation -> { }, bag, new BusinessRepository(brandApi, new AvatarUrlProvider(application.getResources(), content)),
                ShopBackEnd.recorder(AnalyticsTracker.class, reports));
    }

    @SuppressWarnings("unchecked")
    private static <S> TestSubscriber<S> states(CatalogViewModel model, Class<S> type) {
        return (TestSubscriber<S>) (TestSubscriber<?>) model.viewStates.get(Reflection.getOrCreateKotlinClass(type)).test();
    }

    private static List<String> ids(ViewState.Products state) {
        List<String> ids = new ArrayList<>();
        for (Product product : state.products) {
            ids.add(product.productId);
        }
        return ids;
    }

    @Test
    public void searchSortAndFiltersPickTheRequestAndEachChangeStartsAgainFromTheFirstPage() {
        CatalogViewModel model = catalog("!room", shop.bag());
        TestSubscriber<ViewState.Products> products = states(model, ViewState.Products.class);
        products.awaitCount(1);

        model.catalogSource.reloadRelay.onNext(Unit.INSTANCE);
        assertEquals(List.of("fetch null page 0 #0", "fetch null page 0 #1", "fetch null page 0 #2",
                "fetch null page 1 #0", "fetch null page 1 #1", "fetch null page 1 #2"), ids(products.values().get(1)));

        model.selectedSorts.add("price:asc");
        model.sortPublisher.c(model.selectedSorts);
        products.awaitCount(3);
        model.bestSellerPublisher.c(true);
        products.awaitCount(4);
        model.searchPublisher.c("cup");
        model.bestSellerPublisher.c(false);
        products.awaitCount(5);
        model.searchPublisher.c("");
        products.awaitCount(6);

        assertEquals(List.of("fetch null page 0", "fetch null page 1", "fetch price:asc page 0",
                "lookup price:asc page 0 null bestSeller=true onSale=null",
                "lookup price:asc page 0 cup bestSeller=null onSale=null", "fetch price:asc page 0"), requests);
        assertEquals(3, products.values().get(5).products.size());
    }

    @Test
    public void theBarShowsOnlyFiltersWithProductsTheSortInUseAndTheQuantitiesInTheBag() {
        shop.product("mug", "Mug", ShopBackEnd.variant("mug-red", "4.50", 5), ShopBackEnd.variant("mug-blue", "5.00", 5));
        ShoppingBagRepository bag = shop.bag();
        bag.getBag().test();
        bag.addItem("mug", "mug-red", 1, "!room").andThen(bag.addItem("mug", "mug-red", 1, "!room"))
                .andThen(bag.addItem("mug", "mug-blue", 1, "!room")).test().assertComplete();
        CatalogViewModel inRoom = catalog("!room", bag);
        CatalogViewModel outsideRoom = catalog(null, bag);
        states(inRoom, ViewState.Products.class).awaitCount(1);

        states(inRoom, ViewState.FilterFlags.class).assertValue(new ViewState.FilterFlags(true, false));
        TestSubscriber<ViewState.SelectedSort> sort = states(inRoom, ViewState.SelectedSort.class);
        inRoom.selectedSorts.add("price:desc");
        inRoom.sortPublisher.c(inRoom.selectedSorts);
        inRoom.selectedSorts.clear();
        inRoom.sortPublisher.c(inRoom.selectedSorts);
        sort.assertValues(new ViewState.SelectedSort(""), new ViewState.SelectedSort("price:desc"), new ViewState.SelectedSort(""));
        states(inRoom, ViewState.ShoppingBag.class).assertValue(new ViewState.ShoppingBag(true, 3));
        states(outsideRoom, ViewState.ShoppingBag.class).assertValue(new ViewState.ShoppingBag(false, 3));
    }
}

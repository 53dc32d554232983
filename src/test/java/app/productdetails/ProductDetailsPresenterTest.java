package app.productdetails;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.ReportBodyMapperImpl;
import app.campaign.CampaignLinkProvider;
import app.checkout.state.PromotionRepositoryImpl;
import app.checkout2.ProductRepository;
import app.checkout3.CheckoutBackEnd;
import app.checkout3.EventReportApi;
import app.checkout3.ProductVariant;
import app.checkout3.SharedProductsApi;
import app.common.util.Box;
import app.common.util.CurrencyLookupImpl;
import app.common.util.ErrorReporter;
import app.di.NavigationCallbacks;
import app.errordialog.ErrorDialogPresenter;
import app.message.source.ChatUser;
import app.resources.ids.ResourceIds;
import app.shoppingbag.ScreenHost;
import app.shoppingbag.ShopBackEnd;
import catalog.source.CatalogApiService;
import catalog.source.CatalogRepository;
import com.evdedex.maven.android.activities.MavenApplication;
import e.a.a.a.a.sms.CampaignPreferences;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which variant the product screen shows as the buyer picks options, and what its stock allows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDetailsPresenterTest {
    private final ShopBackEnd shop = new ShopBackEnd();
    private final List<String> navigation = new ArrayList<>();
    private final ScreenHost host = new ScreenHost();

    @After
    public void tearDown() {
        host.stop();
    }

    /** The product screen's model as ProductDetailsPresenterFactory builds it, for a shirt sent by brand "brand" in room "!room". */
    private ProductDetailsPresenter shirt(String initialVariantId) {
        shop.product("shirt", "Shirt",
                ShopBackEnd.variant("red-s", "10.00", 0, "Color=Red", "Size=S"),
                ShopBackEnd.variant("red-m", "11.00", 2, "Color=Red", "Size=M"),
                ShopBackEnd.variant("blue-s", "12.00", 0, "Color=Blue", "Size=S"),
                ShopBackEnd.variant("blue-m", "13.00", 0, "Color=Blue", "Size=M"));
        Application application = RuntimeEnvironment.getApplication();
        e0.b.s now = e0.b.s.of(Schedulers.trampoline());
        CheckoutBackEnd checkout = new CheckoutBackEnd();
        checkout.startBuyNow(true);
        List<String> reports = new ArrayList<>();
        return new ProductDetailsPresenter("brand", "!room", new InitialProductData("shirt", "Shirt", List.of("https://shop.example/shirt.png"), initialVariantId),
                shop.bag(), checkout.store, checkout.repository(), new CatalogRepository(ShopBackEnd.recorder(CatalogApiService.class, reports)),
                new ChatUser("Shopper").rooms, new ProductRepository(shop, new CampaignPreferences(application.getSharedPreferences("campaign", 0))),
                new Box<>(null), new e0.b.d0.c<>(), new BusinessEventReporter(ShopBackEnd.recorder(EventReportApi.class, reports), "me", new ReportBodyMapperImpl()),
                new ErrorReporter(new ErrorDialogPresenter(new MavenApplication(), now, now)),
                new CampaignLinkProvider(new PromotionRepositoryImpl(ShopBackEnd.recorder(SharedProductsApi.class, reports))),
                new DefaultProductDetailsMapper(new CurrencyLookupImpl()), now, now,
                block -> block.invoke(ShopBackEnd.recorder(NavigationCallbacks.class, navigation)), ShopBackEnd.recorder(AnalyticsTracker.class, reports));
    }

    @SuppressWarnings("unchecked")
    private static <S> S state(ProductDetailsPresenter presenter, Class<S> type) {
        return (S) presenter.viewStates.get(Reflection.getOrCreateKotlinClass(type)).Q();
    }

    @Test
    public void aPickMovesToAVariantInStockUnlessTheBuyerAsksToSeeTheOneOutOfStock() {
        ProductDetailsPresenter presenter = shirt("blue-s");
        TestSubscriber<ProductVariant> shown = presenter.selectedVariant.test();
        assertEquals(true, state(presenter, ProductViewState.SelectedVariantState.class).isOutOfStock);
        assertEquals(false, state(presenter, ProductViewState.BottomSheetState.class).areButtonsEnabled);

        presenter.selectedValues.c(List.of("Red", "S"));
        ProductViewState.SelectedVariantState redM = state(presenter, ProductViewState.SelectedVariantState.class);
        presenter.selectedValues.c(List.of("Blue", "M"));
        assertEquals(true, state(presenter, ProductViewState.BottomSheetState.class).areButtonsEnabled);
        presenter.refreshProductDetailsPublisher.c(Unit.INSTANCE);
        presenter.shouldShowOutOfStock.c(true);

        List<String> ids = new ArrayList<>();
        for (ProductVariant variant : shown.values()) {
            ids.add(variant.productId + " x" + variant.inventoryLevel);
        }
        assertEquals(List.of("blue-s x0", "red-m x2", "blue-m x0"), ids);
        assertEquals("$11.00", redM.price);
        assertEquals(false, redM.isOutOfStock);
        assertEquals("Red Blue | S M", redM.options.get(0).allOptions.get(0).value + " " + redM.options.get(0).allOptions.get(1).value
                + " | " + redM.options.get(1).allOptions.get(0).value + " " + redM.options.get(1).allOptions.get(1).value);
        assertEquals(true, state(presenter, ProductViewState.SelectedVariantState.class).isOutOfStock);
        assertEquals(false, state(presenter, ProductViewState.BottomSheetState.class).areButtonsEnabled);
        assertEquals(List.of("getProductDetails shirt", "getProductDetails shirt"), shop.calls);
    }

    @Test
    public void theErrorScreensBrowseButtonOpensTheBrandsCatalog() {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("PARAM_PRODUCT_ID", "shirt");
        fragment.setArguments(arguments);
        host.show(fragment, shirt(null));

        fragment.requireView().findViewById(ResourceIds.product_details_error_browse_button).performClick();

        assertEquals(List.of("closeProductDetails", "closeShoppingBag", "closeCatalog", "showCatalogForRoom brand, !room"), navigation);
        assertEquals(List.of(), shop.lines);
    }
}

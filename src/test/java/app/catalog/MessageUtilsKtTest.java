package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import app.checkout3.BrandApi;
import app.checkout3.CheckoutApi;
import app.shoppingbag.ShopBackEnd;
import catalog.source.CatalogApiService;
import catalog.source.SearchBody;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The default-argument bridges fill in only the arguments their mask marks, and pass the others on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageUtilsKtTest {

    @Test
    public void requestBridgesPassOnTheArgumentsTheCallerGave() {
        List<String> calls = new ArrayList<>();
        CatalogApiService catalog = ShopBackEnd.recorder(CatalogApiService.class, calls);
        BrandApi brands = ShopBackEnd.recorder(BrandApi.class, calls);
        CheckoutApi checkouts = ShopBackEnd.recorder(CheckoutApi.class, calls);
        SearchBody body = new SearchBody("cup", "cup", "cup", "cup", null, true);

        MessageUtilsKt.fetchProducts$default(catalog, "brand", "price:asc", 1, 20, "onSale", 0, null);
        MessageUtilsKt.fetchProducts$default(catalog, "brand", "price:asc", 1, 20, null, 16, null);
        MessageUtilsKt.searchProducts$default(catalog, "brand", "price:asc", 0, 20, body, "bestSeller", 0, null);
        MessageUtilsKt.searchProducts$default(catalog, "brand", "price:asc", 0, 20, body, null, 32, null);
        MessageUtilsKt.requestSupportConfig$default(brands, 3, false, 2, 0, null);
        MessageUtilsKt.requestSupportConfig$default(brands, null, false, null, 7, null);
        MessageUtilsKt.fetchCheckout$default(checkouts, "brand", null, "campaign", "type", "business", 0, null);
        MessageUtilsKt.fetchCheckout$default(checkouts, "brand", null, "campaign", "type", null, 16, null);

        assertEquals(List.of(
                "fetchProducts brand, price:asc, 1, 20, onSale",
                "fetchProducts brand, price:asc, 1, 20, onSale,bestSeller",
                "lookupProducts brand, price:asc, 0, 20, " + body + ", bestSeller",
                "lookupProducts brand, price:asc, 0, 20, " + body + ", onSale,bestSeller",
                "getBrands 3, false, 2",
                "getBrands null, true, 0",
                "createCheckout brand, null, campaign, type, business",
                "createCheckout brand, null, campaign, type, brand"), calls);
    }

    @Test
    public void imageBridgesKeepTheGivenPlaceholderAndFailureCallback() {
        List<String> failures = new ArrayList<>();
        ColorDrawable placeholder = new ColorDrawable(0xFF00FF00);
        ImageView plain = new ImageView(RuntimeEnvironment.getApplication());
        ImageView cropped = new ImageView(RuntimeEnvironment.getApplication());
        ImageView rounded = new ImageView(RuntimeEnvironment.getApplication());

        MessageUtilsKt.load$default(plain, null, placeholder, () -> { failures.add("plain"); return null; }, null, 0);
        MessageUtilsKt.loadCenterCropImage$default(cropped, null, placeholder, () -> { failures.add("cropped"); return null; }, null, 0);
        MessageUtilsKt.loadRoundedImage$default(rounded, null, android.R.dimen.app_icon_size, placeholder, () -> { failures.add("rounded"); return null; }, null, 0);

        assertSame(placeholder, plain.getDrawable());
        assertSame(placeholder, cropped.getDrawable());
        assertSame(placeholder, rounded.getDrawable());
        assertEquals(List.of("plain", "cropped", "rounded"), failures);
    }
}

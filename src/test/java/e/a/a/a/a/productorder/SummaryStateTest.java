package e.a.a.a.a.productorder;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.checkout.CheckoutStore;
import app.checkout.PurchaseFlowMetadata;
import app.checkout.rx.CheckoutInfo;
import app.checkout.rx.ProductInfo;
import app.checkout3.CheckoutBackEnd;
import app.checkout3.EcommercePlatform;
import app.checkout3.ProductData;
import app.checkout3.ProductVariant;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bag summary's equality decides whether a checkout start repeats the last one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SummaryStateTest {

    private static ProductInfo item(String id, String title, String price) {
        ProductVariant variant = new ProductVariant(id + "-v", price, "USD", 5, false, Collections.emptyList(), null, null, true);
        return new ProductInfo(new ProductData(id, title, "", Collections.singletonList(variant), null, null), variant, 1, EcommercePlatform.SHOPIFY);
    }

    @Test
    public void onlyTheSameBagAgainStartsTheCheckoutOver() {
        CheckoutStore store = new CheckoutBackEnd().startBuyNow(true);
        PurchaseFlowMetadata metadata = new PurchaseFlowMetadata("!room:server", "brand", EcommercePlatform.SHOPIFY);
        ProductInfo mug = item("p1", "Mug", "20.00");
        store.startPurchase(metadata, new CheckoutInfo.ShoppingBagInfo(Arrays.asList(mug, item("p2", "Cup", "8.00"))), true);
        store.setHandle("standard");

        // Another bag that shares the mug keeps the chosen shipping.
        store.startPurchase(metadata, new CheckoutInfo.ShoppingBagInfo(Arrays.asList(mug, item("p3", "Plate", "12.00"))), true);
        assertEquals("standard", store.observeHandle().i());

        store.startPurchase(metadata, new CheckoutInfo.ShoppingBagInfo(Arrays.asList(mug, item("p3", "Plate", "12.00"))), true);
        assertEquals("", store.observeHandle().i());
    }
}

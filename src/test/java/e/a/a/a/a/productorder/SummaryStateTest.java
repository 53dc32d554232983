/*
 * Checks that starting a purchase with the same bag as the previous start clears the chosen
 * shipping handle, while a different bag keeps it. Items are built fresh for each call, so
 * sameness has to come from the bag's content.
 */
package e.a.a.a.a.productorder;

import static org.junit.Assert.assertEquals;

import app.checkout.CheckoutStore;
import app.checkout.PurchaseFlowMetadata;
import app.checkout.rx.CheckoutInfo;
import app.checkout.rx.ProductInfo;
import app.checkout.Shopper;
import app.common.util.SignedInHost;
import app.checkout3.EcommercePlatform;
import app.checkout3.ProductData;
import app.checkout3.ProductVariant;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The bag summary's equality decides whether a checkout start repeats the last one. */
@RunWith(RobolectricTestRunner.class)
public class SummaryStateTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static ProductInfo item(String id, String title, String price) {
        // One variant whose id is the product id plus -v, priced as given in USD with the other
        // fields fixed; each item wraps it with quantity 1.
        ProductVariant variant = new ProductVariant(id + "-v", price, "USD", 5, false, Collections.emptyList(), null, null, true);
        return new ProductInfo(new ProductData(id, title, "", Collections.singletonList(variant), null, null), variant, 1, EcommercePlatform.SHOPIFY);
    }

    @Test
    public void onlyTheSameBagAgainStartsTheCheckoutOver() throws Exception {
        SignedInHost.signIn("(202) 555-0142");
        CheckoutStore store = Shopper.store();
        PurchaseFlowMetadata metadata = new PurchaseFlowMetadata("!room:server", "brand", EcommercePlatform.SHOPIFY);
        ProductInfo mug = item("p1", "Mug", "20.00");
        store.startPurchase(metadata, new CheckoutInfo.ShoppingBagInfo(Arrays.asList(mug, item("p2", "Cup", "8.00"))), true);
        // Picks a shipping handle, so the next starts show whether it is kept or cleared.
        store.setHandle("standard");

        // Another bag that shares the mug keeps the chosen shipping.
        store.startPurchase(metadata, new CheckoutInfo.ShoppingBagInfo(Arrays.asList(mug, item("p3", "Plate", "12.00"))), true);
        assertEquals("standard", store.observeHandle().i());

        // The same mug and a newly built but equal plate as the start just before, so the handle
        // is cleared to empty.
        store.startPurchase(metadata, new CheckoutInfo.ShoppingBagInfo(Arrays.asList(mug, item("p3", "Plate", "12.00"))), true);
        assertEquals("", store.observeHandle().i());
    }
}

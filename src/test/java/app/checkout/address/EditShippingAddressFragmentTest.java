/*
 * Checks that a shipping address changed from the order summary is checked and then repriced. A
 * zip the shop refuses keeps the user on the edit screen, with an error at the zip field and a
 * toast. A corrected zip returns to the summary with the new address, the standard rate and a new
 * total, and the back end's checkout holds the same.
 */
package app.checkout.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.checkout.Shopper;
import app.ordersummary.OrderSummaryFragment;
import backend.Store;
import com.evdedex.maven.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shipping address edited from the order summary: the checkout ships there, at the rates for it. */
@RunWith(RobolectricTestRunner.class)
public class EditShippingAddressFragmentTest {

    @After
    public void stopKoin() {
        // Each test launches the app anew, so Koin's global context is stopped here to let the
        // next launch start it again.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aNewAddressGetsItsRatesAndAZipTheShopRefusesIsShownAtItsField() throws Exception {
        Shopper shopper = Shopper.buyNow("Sunnyside Outfitters", "Enamel Camp Mug");
        shopper.toOrderSummary("4242424242424242");
        shopper.tap(R.id.order_summary_ship_to_item);
        shopper.await(EditShippingAddressFragment.class);
        // The form opens filled with the address the checkout ships to now, the Boston one picked
        // in Your Information.
        assertEquals("Boston", shopper.text(R.id.your_information_city));
        shopper.pickAddress("harbor", "1 Harbor Drive, Honolulu, HI 96813, USA");
        // Four digits replace the five-digit zip the address search filled in. The button stays
        // enabled, so the refusal arrives only after the tap.
        shopper.type(R.id.your_information_zip, "9681");
        shopper.proceed(R.id.edit_shipping_address_call_to_action_view);
        assertEquals(shopper.main.getString(R.string.your_information_zip_error), shopper.error(R.id.your_information_zip_wrapper));
        assertEquals(shopper.main.getString(R.string.edit_shipping_address_error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(shopper.top() instanceof EditShippingAddressFragment);

        shopper.type(R.id.your_information_zip, "96813");
        shopper.proceed(R.id.edit_shipping_address_call_to_action_view);
        shopper.await(OrderSummaryFragment.class);
        shopper.shows("Alice Lee, 1 Harbor Drive Honolulu, Hawaii 96813, United States", R.id.order_summary_ship_to_item, R.id.summary_item_title);
        // Hawaii is shipped to at the remote price, and only by the standard rate.
        shopper.shows("$12.00", R.id.order_summary_shipping_method_item, R.id.summary_item_description);
        assertEquals("Standard (5-7 business days)", shopper.text(R.id.order_summary_shipping_method_item, R.id.summary_item_title));
        shopper.shows("$26.70", R.id.price_breakdown_total);
        // Read from the back end's own record, this shows that the new city and the rate's handle
        // were saved.
        Store.Checkout checkout = shopper.checkout();
        assertEquals("Honolulu standard", checkout.shippingAddress.get("city").getAsString() + " " + checkout.shippingHandle);
    }
}

/*
 * From the order summary, opens the contact screen, which is prefilled with the checkout's e-mail.
 * An incomplete address must leave the form open with an error while the checkout keeps the old
 * e-mail. A full address must then appear on the summary and be saved to the checkout.
 */
package app.payment.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.checkout.Shopper;
import app.ordersummary.OrderSummaryFragment;
import com.evdedex.maven.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The contact e-mail edited from the order summary. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void onlyAnAddressTheFormTakesIsSavedToTheCheckout() throws Exception {
        Shopper shopper = Shopper.buyNow("Sunnyside Outfitters", "Enamel Camp Mug");
        shopper.toOrderSummary("4242424242424242");
        shopper.tap(R.id.order_summary_contact_item);
        shopper.await(ContactInfoFragment.class);
        assertEquals("alice@example.com", shopper.text(R.id.payment_contact_info_email));

        // "alice@" has no domain, so the form refuses it.
        shopper.type(R.id.payment_contact_info_email, "alice@");
        shopper.proceed(R.id.payment_contact_info_call_to_action);
        assertEquals(shopper.main.getString(R.string.payment_contact_info_not_valid_email), shopper.error(R.id.payment_contact_info_email_wrapper));
        // The contact screen is still on top, so the refused address did not navigate back.
        assertTrue(shopper.top() instanceof ContactInfoFragment);
        // The backend checkout still holds the prefilled e-mail.
        assertEquals("alice@example.com", shopper.checkout().email);

        shopper.type(R.id.payment_contact_info_email, "alice@lovelace.example");
        shopper.proceed(R.id.payment_contact_info_call_to_action);
        shopper.await(OrderSummaryFragment.class);
        // The new address appears as the title of the summary's contact item.
        shopper.shows("alice@lovelace.example", R.id.order_summary_contact_item, R.id.summary_item_title);
        assertEquals("alice@lovelace.example", shopper.checkout().email);
    }
}

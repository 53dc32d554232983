/*
 * Checks the Your Information form reached by buying one product now. An e-mail without a domain
 * is flagged. An address picked from the search fills the street, city, state and ZIP fields. A
 * state the ZIP does not fit makes the shop refuse the ZIP, and the form stays on top. Only after
 * the matching state is picked again does proceeding reach ShippingFragment, and the checkout the
 * back end then keeps holds the e-mail and the address.
 */
package app.checkout.yourinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.checkout.Shopper;
import app.shipping.ShippingFragment;
import backend.Store;
import com.evdedex.maven.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Your Information after buy now: the e-mail, an address from the address search, the state picker. */
@RunWith(RobolectricTestRunner.class)
public class YourInformationFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void theAddressFoundAndTheStatePickedMakeTheCheckoutOnceTheShopTakesTheZip() throws Exception {
        Shopper shopper = Shopper.buyNow("Sunnyside Outfitters", "Enamel Camp Mug");
        shopper.type(R.id.your_information_email, "alice@");
        // Leaving the e-mail field checks it.
        shopper.type(R.id.your_information_first_name, "Alice");
        assertEquals(shopper.main.getString(R.string.your_information_email_error), shopper.error(R.id.your_information_email_wrapper));
        shopper.type(R.id.your_information_last_name, "Lee");
        shopper.pickAddress("main st", "12 Main Street, Boston, MA 02108, USA");
        // The state field shows the full state name, while the checkout checked at the end stores
        // the two-letter province code.
        assertEquals("12 Main Street Boston Massachusetts 02108", shopper.text(R.id.your_information_address) + " "
                + shopper.text(R.id.your_information_city) + " " + shopper.text(R.id.your_information_state) + " " + shopper.text(R.id.your_information_zip));

        // A state the ZIP does not fit: the shop refuses the ZIP, and the screen says so at it.
        shopper.pickState("Texas");
        shopper.type(R.id.your_information_email, "alice@example.com");
        shopper.proceed(R.id.your_information_call_to_action);
        // The ZIP error comes from the shop's answer to the proceed tap. The form still being the
        // top screen shows that no navigation happened.
        assertEquals(shopper.main.getString(R.string.your_information_zip_error), shopper.error(R.id.your_information_zip_wrapper));
        assertTrue(shopper.top() instanceof YourInformationFragment);

        shopper.pickState("Massachusetts");
        shopper.proceed(R.id.your_information_call_to_action);
        // Waiting for the shipping screen first means the checkout read next is the one saved with
        // the accepted ZIP.
        shopper.await(ShippingFragment.class);
        Store.Checkout checkout = shopper.checkout();
        // The shipping address is kept as a JSON object, so each field is read by its key. Joining
        // them lets one assertion cover every field.
        assertEquals("alice@example.com Alice 12 Main Street Boston MA 02108", checkout.email + " " + checkout.shippingAddress.get("firstName").getAsString()
                + " " + checkout.shippingAddress.get("address1").getAsString() + " " + checkout.shippingAddress.get("city").getAsString()
                + " " + checkout.shippingAddress.get("provinceCode").getAsString() + " " + checkout.shippingAddress.get("zip").getAsString());
    }
}

package app.checkout;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.CheckoutBackEnd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The checkout store's addresses start from the buyer's saved ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutStoreImplTest {

    private static String line(CustomerAddressInformation a) {
        return String.join("|", a.country, a.firstName, a.lastName, a.address, a.apartment, a.city, a.state, a.zip);
    }

    @Test
    public void blankAddressFieldsComeFromTheSavedAddressOfTheSameKindAndTheApartmentGoesWithItsStreet() {
        CheckoutBackEnd backEnd = new CheckoutBackEnd();
        backEnd.answers.put("getAddresses", "{\"SHIPPING\":[{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"address1\":\"1 Main St\",\"address2\":\"Apt 4\","
                + "\"city\":\"Austin\",\"state\":\"Texas\",\"zipCode\":\"78701\",\"country\":\"United States\"}],"
                + "\"BILLING\":[{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"address1\":\"2 Elm St\",\"address2\":\"\","
                + "\"city\":\"Boston\",\"state\":\"Massachusetts\",\"zipCode\":\"02108\",\"country\":\"United States\"}]}");
        CheckoutStore store = backEnd.startBuyNow(true);
        // The store keeps the address shipped to under its billing name, and the billing address under its shipping name.
        assertEquals("United States|Ada|Lovelace|1 Main St|Apt 4|Austin|Texas|78701", line(store.observeBillingAddress().i()));
        assertEquals("United States|Ada|Lovelace|2 Elm St||Boston|Massachusetts|02108", line(store.observeShippingAddress().i()));

        store.setBillingAddress(new CustomerAddressInformation("", "Bo", "", "9 Oak Ave", "", "", "", ""));
        assertEquals("United States|Bo|Lovelace|9 Oak Ave||Austin|Texas|78701", line(store.observeBillingAddress().i()));
    }
}

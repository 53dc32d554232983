package app.checkout.address;

import static app.checkout.PurchaseHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.checkout.PurchaseHost;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.AddressType;
import app.checkout3.UpdateShipToBody;
import com.evdedex.maven.android.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

/** Editing the shipping address of a checkout from the order summary. */
@RunWith(RobolectricTestRunner.class)
public class EditShippingAddressFragmentTest {

    @After
    public void tearDown() {
        PurchaseHost.stop();
    }

    @Test
    public void theAddressIsSavedToTheCheckoutAndAZipTheShopRefusesIsShownAtItsField() throws Exception {
        PurchaseHost host = new PurchaseHost().start(true);
        host.store.saveCheckoutToken("tok-1");
        // The store keeps the address shipped to under its billing name.
        host.store.setBillingAddress(new CustomerAddressInformation("United States", "Ada", "Lovelace", "1 Main St", "", "Austin", "Texas", "78701"));
        View screen = host.go(router -> { router.showEditShippingAddress(); return Unit.INSTANCE; }).requireView();
        assertEquals("Austin", ((TextView) screen.findViewById(R.id.your_information_city)).getText().toString());
        type(screen, R.id.your_information_city, "Dallas");
        type(screen, R.id.your_information_zip, "75201");
        View save = screen.findViewById(R.id.edit_shipping_address_call_to_action_view).findViewById(R.id.call_to_action_primary_button);

        host.backEnd.answers.put("getCheckout", "{\"checkoutToken\":\"tok-1\",\"totalPrice\":20.0,\"paymentDue\":20.0,\"shippingRates\":[{\"handle\":\"ground\",\"price\":5.0}]}");
        host.backEnd.answers.put("updateCheckout", "{\"totalPrice\":20.0,\"paymentDue\":25.0,\"totalTax\":0.0}");
        // The shop turns the zip down: the screen stays and says so at the field.
        host.backEnd.answers.put("updateAddress", new HttpException(Response.error(422, ResponseBody.create(MediaType.parse("application/json"),
                "{\"errors\":{\"shipping_address\":{\"zip\":[{\"code\":\"invalid\"}]}}}"))));
        save.performClick();
        assertTrue(String.valueOf(host.top()), host.top() instanceof EditShippingAddressFragment);
        assertEquals(screen.getContext().getString(R.string.edit_shipping_address_error_message), ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getContext().getString(R.string.your_information_zip_error),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.your_information_zip_wrapper)).getError()));

        host.backEnd.answers.put("updateAddress", "{\"checkoutToken\":\"tok-1\",\"totalPrice\":20.0,\"paymentDue\":20.0}");
        save.performClick();
        assertTrue(String.valueOf(host.top()), !(host.top() instanceof EditShippingAddressFragment));
        UpdateShipToBody sent = (UpdateShipToBody) host.args.get("updateAddress")[2];
        assertEquals(AddressType.SHIPPING + " Dallas 75201", sent.type + " " + sent.address.city + " " + sent.address.zip);
        assertEquals("Dallas", host.store.observeBillingAddress().i().city);
    }
}

package app.checkout.yourinformation;

import static app.checkout.PurchaseHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import app.bellalia.BellaLiaFragment;
import app.bellalia.SelectStateFunction;
import app.checkout.PurchaseHost;
import app.checkout3.ClientDetails;
import app.checkout3.ShopHandle;
import app.shipping.ShippingFragment;
import com.evdedex.maven.android.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import places.address.prediction.PredictedAddress;
import places.address.prediction.PredictedAddressResponse;
import places.address.prediction.PredictedAddressStore;

/** Your Information in a buy-now purchase that needs shipping, opened through the router. */
@RunWith(RobolectricTestRunner.class)
public class YourInformationFragmentTest {
    private PurchaseHost host;
    private View screen;

    @Before
    public void setUp() throws Exception {
        host = new PurchaseHost().start(true);
        screen = host.go(router -> { router.showYourInformation(); return Unit.INSTANCE; }).requireView();
    }

    @After
    public void tearDown() {
        PurchaseHost.stop();
    }

    private String emailError() {
        CharSequence error = ((TextInputLayout) screen.findViewById(R.id.your_information_email_wrapper)).getError();
        return error == null ? null : error.toString();
    }

    private View continueButton() {
        return screen.findViewById(R.id.your_information_call_to_action).findViewById(R.id.call_to_action_primary_button);
    }

    @Test
    public void aCompleteAddressAndValidEmailCreateTheCheckoutAndOpenShipping() throws Exception {
        assertEquals("me@example.com", ((TextView) screen.findViewById(R.id.your_information_email)).getText().toString());
        type(screen, R.id.your_information_first_name, "Ada");
        type(screen, R.id.your_information_last_name, "Lovelace");
        type(screen, R.id.your_information_address, "1 Main St");
        type(screen, R.id.your_information_city, "Austin");
        type(screen, R.id.your_information_zip, "78701");
        assertFalse(continueButton().isEnabled());

        // The state comes from the picker the state field opens.
        screen.findViewById(R.id.your_information_state).requestFocus();
        BellaLiaFragment picker = (BellaLiaFragment) host.top();
        new SelectStateFunction(picker.getViewStates()).invoke("Texas");
        screen = host.top().requireView();
        assertEquals("Texas", ((TextView) screen.findViewById(R.id.your_information_state)).getText().toString());
        assertTrue(continueButton().isEnabled());

        screen.findViewById(R.id.your_information_email).requestFocus();
        type(screen, R.id.your_information_email, "buyer@");
        screen.findViewById(R.id.your_information_city).requestFocus();
        host.top();
        String invalid = screen.getContext().getString(R.string.your_information_email_error);
        assertEquals(invalid, emailError());
        continueButton().performClick();
        host.top();
        assertEquals(invalid, emailError());
        assertFalse(host.args.containsKey("createCheckout"));

        type(screen, R.id.your_information_email, "buyer@example.com");
        host.backEnd.answers.put("createCheckout", "{\"checkoutToken\":\"tok-1\",\"totalPrice\":20.0,\"paymentDue\":20.0,"
                + "\"shippingRates\":[{\"handle\":\"express\",\"price\":15.0},{\"handle\":\"ground\",\"price\":5.0}]}");
        host.backEnd.answers.put("updateCheckout", "{\"totalPrice\":20.0,\"paymentDue\":25.0,\"totalTax\":0.0}");
        continueButton().performClick();

        assertTrue(String.valueOf(host.top()), host.top() instanceof ShippingFragment);
        assertNull(emailError());
        ClientDetails sent = (ClientDetails) host.args.get("createCheckout")[1];
        assertEquals("buyer@example.com Texas 78701 Ada", sent.email + " " + sent.shippingAddress.province + " " + sent.shippingAddress.zip + " " + sent.shippingAddress.firstName);
        // The request's token field holds the e-mail; the checkout token is the server's.
        assertEquals("buyer@example.com", host.store.observeEmail().i());
        assertEquals("tok-1", host.store.getCheckoutToken());
        // The cheapest rate is chosen and its handle kept.
        assertEquals("ground", ((ShopHandle) host.args.get("updateCheckout")[2]).handle);
        assertEquals("ground", host.store.observeHandle().i());
        assertEquals(25.0, host.store.observePrice().i().paymentDue, 0.0);
    }

    @Test
    public void theZipFieldFollowsTheCountryAndOnlyThisScreensAutocompleteAnswersFillTheAddress() throws Exception {
        TextView zip = screen.findViewById(R.id.your_information_zip);
        type(screen, R.id.your_information_country, "Canada");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, zip.getInputType());
        type(screen, R.id.your_information_country, "U.S.");
        assertEquals(InputType.TYPE_CLASS_NUMBER, zip.getInputType());

        PredictedAddressStore predictions = KoinJavaComponent.get(PredictedAddressStore.class);
        predictions.publish(new PredictedAddressResponse(400, new PredictedAddress("Ohio", "2 Elm St", "Akron", "United States", "44308"))).subscribe();
        host.top();
        assertEquals("", ((TextView) screen.findViewById(R.id.your_information_city)).getText().toString());
        predictions.publish(new PredictedAddressResponse(200, new PredictedAddress("Texas", "1 Main St", "Austin", "United States", "78701"))).subscribe();
        host.top();
        assertEquals("1 Main St Austin Texas 78701", ((TextView) screen.findViewById(R.id.your_information_address)).getText() + " "
                + ((TextView) screen.findViewById(R.id.your_information_city)).getText() + " "
                + ((TextView) screen.findViewById(R.id.your_information_state)).getText() + " " + zip.getText());
    }
}

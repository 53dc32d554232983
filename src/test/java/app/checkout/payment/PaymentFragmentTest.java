package app.checkout.payment;

import static app.checkout.PurchaseHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkout.PurchaseHost;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.AddressType;
import app.checkout3.UpdateShipToBody;
import app.ordersummary.OrderSummaryFragment;
import com.evdedex.maven.android.R;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The payment step after Your Information created a checkout shipping to Austin, Texas. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {
    private static final CustomerAddressInformation SHIPPING =
            new CustomerAddressInformation("United States", "Ada", "Lovelace", "1 Main St", "", "Austin", "Texas", "78701");
    private PurchaseHost host;
    private View screen;

    private void open(PurchaseHost started) throws Exception {
        host = started;
        host.store.saveCheckoutToken("tok-1");
        host.store.setShippingAddress(CustomerAddressInformation.UNITED_STATES);
        host.store.setBillingAddress(SHIPPING);
        host.backEnd.answers.put("updateAddress", "{\"checkoutToken\":\"tok-1\",\"totalPrice\":20.0,\"paymentDue\":25.0}");
        screen = host.go(router -> { router.showPayment(); return Unit.INSTANCE; }).requireView();
    }

    @After
    public void tearDown() {
        PurchaseHost.stop();
    }

    private View continueButton() {
        return screen.findViewById(R.id.payment_call_to_action_view).findViewById(R.id.call_to_action_primary_button);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewCardIsCheckedAsTypedAndPaysWithTheShippingAddressForBilling() throws Exception {
        open(new PurchaseHost().start(true));
        TextView expiry = screen.findViewById(R.id.payment_valid_date_input);
        type(screen, R.id.payment_valid_date_input, "3");
        host.top();
        assertEquals("", text(R.id.payment_valid_date_input));
        type(screen, R.id.payment_valid_date_input, "13");
        host.top();
        assertEquals("1", text(R.id.payment_valid_date_input));
        type(screen, R.id.payment_valid_date_input, "121");
        host.top();
        assertEquals("12", text(R.id.payment_valid_date_input));
        type(screen, R.id.payment_valid_date_input, "1220");
        host.top();
        assertEquals("12", text(R.id.payment_valid_date_input));
        type(screen, R.id.payment_valid_date_input, "1299");

        TextView number = screen.findViewById(R.id.payment_credit_card_number_input);
        number.requestFocus();
        type(screen, R.id.payment_credit_card_number_input, "378282246310005");
        expiry.requestFocus();
        assertEquals("37828 22463 10005", number.getTransformationMethod().getTransformation(number.getText(), number).toString());
        screen.findViewById(R.id.payment_cvv_input).requestFocus();
        type(screen, R.id.payment_cvv_input, "1234");
        expiry.requestFocus();
        assertTrue(((TextView) screen.findViewById(R.id.payment_cvv_input)).getTransformationMethod() instanceof PasswordTransformationMethod);

        // Billing differs from shipping until "same as shipping" is ticked.
        CheckBox sameAsShipping = screen.findViewById(R.id.payment_same_as_shipping_checkbox);
        host.top();
        assertFalse(sameAsShipping.isChecked());
        assertFalse(continueButton().isEnabled());
        sameAsShipping.performClick();
        host.top();
        assertTrue(sameAsShipping.isChecked());
        assertTrue(text(R.id.payment_shipping_address).startsWith("Ada Lovelace\n1 Main St\nAustin, TX 78701"));
        assertTrue(continueButton().isEnabled());

        continueButton().performClick();
        assertTrue(String.valueOf(host.top()), host.top() instanceof OrderSummaryFragment);
        PaymentCard card = host.store.observePaymentMethod().i();
        assertEquals("378282246310005 Ada Lovelace 12/99 1234 0005 false", card.number.getEffectiveNumber() + " " + card.firstName + " " + card.lastName
                + " " + card.expirationMonth + "/" + card.expirationYear + " " + card.securityCode + " " + card.lastFourDigits + " " + card.isRemembered);
        UpdateShipToBody billing = (UpdateShipToBody) host.args.get("updateAddress")[2];
        assertEquals(AddressType.BILLING, billing.type);
        assertEquals("Texas 78701 Austin", billing.address.province + " " + billing.address.zip + " " + billing.address.city);
    }

    @Test
    public void aRememberedCardAsksOnlyForItsSecurityCodeAndCanBeReplaced() throws Exception {
        PurchaseHost started = new PurchaseHost();
        started.backEnd.answers.put("getCards", "[{\"id\":\"c1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"tokenizedCardNumber\":\"4111110000004242\","
                + "\"cardNumberLastFour\":\"4242\",\"expiryMonth\":\"12\",\"expiryYear\":\"2031\"}]");
        open(started.start(true));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_remembered_card_replace_container).getVisibility());
        assertEquals("Card ending in 4242 Expires 12/31", text(R.id.remembered_card_ending_number) + " " + text(R.id.remembered_card_expiration_date));
        assertEquals(R.drawable.ic_card_visa, Shadows.shadowOf(((ImageView) screen.findViewById(R.id.remembered_card_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(screen.getContext().getString(R.string.remembered_card_error_message), text(R.id.remembered_card_error_message));
        // The tokenized number is what the card is paid with.
        assertEquals("4111110000004242", host.store.observePaymentMethod().i().number.getEffectiveNumber());

        screen.findViewById(R.id.payment_same_as_shipping_checkbox).performClick();
        type(screen, R.id.remembered_card_security_code_edit_text, "12");
        host.top();
        assertFalse(continueButton().isEnabled());
        type(screen, R.id.remembered_card_security_code_edit_text, "123");
        host.top();
        assertTrue(continueButton().isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.remembered_card_error_message).getVisibility());

        screen.findViewById(R.id.remembered_card_replace_payment_method_button).performClick();
        host.top();
        assertEquals("[maven-alice, c1]", java.util.Arrays.toString(host.args.get("deleteCard")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_info_form_group).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_remembered_card_replace_container).getVisibility());
    }
}

/*
 * Runs two purchases by the same new user to check that a card entered with remember on is offered
 * again. The first purchase bills a separately picked address. The second starts from a filled-in
 * Your Information and needs only the security code. The back end's orders then show both
 * purchases paid with the same last four digits and total.
 */
package app.checkout.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import app.chat.ui2.RoomFragment;
import app.checkout.Shopper;
import app.checkout.yourinformation.YourInformationFragment;
import app.ordersummary.OrderSummaryFragment;
import app.shipping.ShippingFragment;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The payment: a new card, billed elsewhere and remembered, then the remembered card on the next purchase. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Whether a checkbox of the screen on top is ticked. The id must belong to a CheckBox, or the
     * cast fails.
     */
    private static boolean checked(Shopper shopper, int box) {
        return ((CheckBox) shopper.screen().findViewById(box)).isChecked();
    }

    @Test
    public void aNewCardIsRememberedAndTheNextPurchaseAsksOnlyForItsSecurityCode() throws Exception {
        Shopper shopper = Shopper.buyNow("Sunnyside Outfitters", "Enamel Camp Mug");
        shopper.toPayment();
        shopper.newCard("4242424242424242", "1230", "123");
        // Remember is on by default, so the card is kept without a tap on it.
        assertTrue(checked(shopper, R.id.payment_remember_card_checkbox));
        // Billed elsewhere than shipped to: the billing form, with its own address search.
        assertFalse(checked(shopper, R.id.payment_same_as_shipping_checkbox));
        // The billing form uses Your Information's field ids, so the same helpers fill it in.
        shopper.type(R.id.your_information_first_name, "Alice");
        shopper.type(R.id.your_information_last_name, "Lee");
        shopper.pickAddress("fifth", "350 Fifth Avenue, New York, NY 10118, USA");
        shopper.proceed(R.id.payment_call_to_action_view);
        shopper.await(OrderSummaryFragment.class);
        Store.Checkout first = shopper.checkout();
        // The back end's checkout shows the billing address as New York, apart from the Boston
        // address it ships to.
        assertEquals("New York NY", first.billingAddress.get("city").getAsString() + " " + first.billingAddress.get("provinceCode").getAsString());
        shopper.proceed(R.id.order_summary_call_to_action_view);
        shopper.await(RoomFragment.class);

        // The next purchase: Your Information is filled in already, and the card is remembered.
        shopper.buyNow("Enamel Camp Mug");
        shopper.await(YourInformationFragment.class);
        // Both values carry over from the first purchase without typing, so the form can proceed
        // at once.
        assertEquals("alice@example.com 12 Main Street", shopper.text(R.id.your_information_email) + " " + shopper.text(R.id.your_information_address));
        shopper.proceed(R.id.your_information_call_to_action);
        shopper.await(ShippingFragment.class);
        shopper.proceed(R.id.shipping_call_to_action);
        shopper.await(PaymentFragment.class);
        shopper.shows("Card ending in 4242", R.id.remembered_card_ending_number);
        assertEquals("Expires 12/30", shopper.text(R.id.remembered_card_expiration_date));
        // A two-digit code must leave the button disabled. The check reads the button directly,
        // since proceed would wait out its 10 s and then fail.
        shopper.type(R.id.remembered_card_security_code_edit_text, "12");
        assertFalse(shopper.screen().findViewById(R.id.payment_call_to_action_view).findViewById(R.id.call_to_action_primary_button).isEnabled());
        shopper.type(R.id.remembered_card_security_code_edit_text, "123");
        shopper.proceed(R.id.payment_call_to_action_view);
        shopper.await(OrderSummaryFragment.class);
        shopper.proceed(R.id.order_summary_call_to_action_view);
        shopper.await(RoomFragment.class);

        // Both paid with the card: the second by the token the stand-in gave for it.
        List<String> orders = Backend.start().store.orders.stream().filter(order -> order.checkout.consumer == first.consumer)
                .map(order -> order.cardLastFour + " " + order.total).collect(Collectors.toList());
        // The filter compares the consumer with ==, so only orders whose checkout holds the first
        // checkout's consumer object count. Each entry is the card's last four digits and the
        // order total.
        assertEquals(List.of("4242 19.70", "4242 19.70"), orders);
    }
}

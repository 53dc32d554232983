/*
 * Reaches the order summary for one shop's mug and opens the gift card and discount screen. There
 * it tries an expired gift card, a valid one, a promotion code from another shop and one of this
 * shop's codes. After each code, shows checks the text under the given input views. Once the gift
 * card is removed and the shopper goes back, the test checks the summary's promotion line, the
 * totals and the backend checkout.
 */
package app.ordersummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.checkout.Shopper;
import app.purchase.checkout.DiscountFragment;
import backend.Store;
import com.evdedex.maven.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The order summary with a gift card and a discount code: those the shop takes change the totals, the others are refused with the reason. */
@RunWith(RobolectricTestRunner.class)
public class OrderSummaryFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void codesTheShopTakesChangeTheTotalsAndTheOnesItRefusesSayWhy() throws Exception {
        Shopper shopper = Shopper.buyNow("Sunnyside Outfitters", "Enamel Camp Mug");
        shopper.toOrderSummary("4242424242424242");
        shopper.tap(R.id.order_summary_gift_card_item);
        shopper.await(DiscountFragment.class);

        shopper.code(R.id.gift_card_input, "GIFT-OLD-2020");
        // The expired card is refused with the gift card expired message in the input's error
        // text.
        shopper.shows(shopper.main.getString(R.string.gift_card_expired_error), R.id.gift_card_input, R.id.discount_code_input_error_text);
        shopper.code(R.id.gift_card_input, "GIFT-SUNNY-2026");
        // The applied message is formatted with "2026" from the code.
        shopper.shows(shopper.main.getString(R.string.order_summary_gift_card_applied, "2026"), R.id.gift_card_input, R.id.discount_code_input);
        // KETTLE5 is Kettle & Crumb's.
        shopper.code(R.id.gift_card_promotion_input, "KETTLE5");
        // A code from another shop is refused, and the refusal names the code.
        shopper.shows(shopper.main.getString(R.string.discount_promotion_code_error_message, "KETTLE5"),
                R.id.gift_card_promotion_input, R.id.discount_code_input_error_text);
        shopper.code(R.id.gift_card_promotion_input, "SAVE10");
        shopper.shows("Promotion applied: 10% off", R.id.gift_card_promotion_input, R.id.discount_code_applied_text);
        // The gift card taken off again.
        shopper.screen().findViewById(R.id.gift_card_input).findViewById(R.id.discount_input_action).performClick();
        // Removing the gift card empties its field and enables it again for a new code.
        shopper.shows("", R.id.gift_card_input, R.id.discount_code_input);
        assertTrue(shopper.screen().findViewById(R.id.gift_card_input).findViewById(R.id.discount_code_input).isEnabled());

        shopper.tap(R.id.gift_card_back_arrow);
        shopper.await(OrderSummaryFragment.class);
        // 12.60 is the $14.00 subtotal less the $1.40 promotion. Tax is 5% of that alone, $0.63,
        // so shipping is not taxed, and 12.60 + 5.00 + 0.63 = 18.23.
        shopper.shows("SAVE10", R.id.discount_code_promotion_text);
        // $14.00 less 10%, $5.00 shipping, 5% tax on $12.60.
        assertEquals("-$1.40 $0.63 $18.23", shopper.text(R.id.price_breakdown_promotion_amount) + " " + shopper.text(R.id.price_breakdown_tax)
                + " " + shopper.text(R.id.price_breakdown_total));
        Store.Checkout checkout = shopper.checkout();
        // The backend checkout holds the discount code and an empty gift card list, which shows
        // the removal reached the server.
        assertEquals("SAVE10 []", checkout.discountCode + " " + checkout.giftCards);
    }
}

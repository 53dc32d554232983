/*
 * Buys a kettle using a card number the checkout refuses and the shared GIFT-SUNNY-2026 gift card.
 * The failure is expected to return to the summary with an invalid card title, a toast and a
 * disabled pay button. The card is then corrected on the payment screen and the order is paid,
 * which leads to the brand's room. The backend order is found by matching its checkout by
 * identity, then checked for its amounts, its card digits and its room.
 */
package app.payment.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.chat.ui2.RoomFragment;
import app.checkout.Shopper;
import app.checkout.payment.PaymentFragment;
import app.ordersummary.OrderSummaryFragment;
import app.purchase.checkout.DiscountFragment;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Payment processing: a card the shop declines, then one it takes; the order paid, back in the brand's room. */
@RunWith(RobolectricTestRunner.class)
public class ProcessingFragmentTest {
    /**
     * The gift card is held in the backend store, and paying spends its balance. Both the card and
     * its starting balance are kept so tearDown can put the balance back.
     */
    private Store.GiftCard giftCard;
    private BigDecimal balance;

    @After
    public void tearDown() {
        // The card is null when the test failed before reading it, and then there is nothing to
        // restore.
        if (giftCard != null) {
            giftCard.balance = balance;
        }
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aDeclinedCardIsToldOnTheSummaryAndOneTheShopTakesPaysWhatIsDue() throws Exception {
        Shopper shopper = Shopper.buyNow("Kettle & Crumb", "Pour-Over Kettle");
        // Its check digit is wrong.
        shopper.toOrderSummary("4242424242424241");
        giftCard = Backend.start().store.giftCards.get("GIFT-SUNNY-2026");
        // The balance is saved before the card is applied and spent.
        balance = giftCard.balance;
        shopper.tap(R.id.order_summary_gift_card_item);
        shopper.await(DiscountFragment.class);
        shopper.code(R.id.gift_card_input, "GIFT-SUNNY-2026");
        shopper.tap(R.id.gift_card_back_arrow);
        shopper.await(OrderSummaryFragment.class);
        // This checkout object is captured before paying, so the order lookup below can match it
        // by reference.
        Store.Checkout checkout = shopper.checkout();

        shopper.proceed(R.id.order_summary_call_to_action_view);
        shopper.await(OrderSummaryFragment.class);
        shopper.shows(shopper.main.getString(R.string.order_summary_invalid_card_title), R.id.order_summary_payment_item, R.id.card_summary_item_title);
        assertEquals(shopper.main.getString(R.string.processing_failed_message), ShadowToast.getTextOfLatestToast());
        // The pay button stays disabled while the card on file is marked invalid.
        assertFalse(shopper.screen().findViewById(R.id.order_summary_call_to_action_view).findViewById(R.id.call_to_action_primary_button).isEnabled());

        shopper.tap(R.id.order_summary_payment_item);
        shopper.await(PaymentFragment.class);
        shopper.type(R.id.payment_credit_card_number_input, "4242424242424242");
        shopper.proceed(R.id.payment_call_to_action_view);
        shopper.await(OrderSummaryFragment.class);
        shopper.proceed(R.id.order_summary_call_to_action_view);
        // A successful payment ends in the brand's chat room, not back on the summary.
        shopper.await(RoomFragment.class);
        shopper.shows("Kettle & Crumb", R.id.roomTitle);

        // 64.00 + 5.00 shipping + 3.20 tax (5% of 64.00) = 72.20. The gift card's 50.00 leaves
        // 22.20 charged. orElseThrow fails the test if no order was recorded.
        Store.Order order = Backend.start().store.orders.stream().filter(paid -> paid.checkout == checkout).findFirst().orElseThrow();
        // $64.00, $5.00 shipping and 5% tax make $72.20, of which the gift card pays $50.00.
        assertEquals("72.20 22.20 4242", order.total + " " + order.charged + " " + order.cardLastFour);
        // The order's chat room is the checkout's conversation.
        assertEquals(checkout.conversationId, order.matrixRoomId);
    }
}

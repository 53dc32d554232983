package app.ordersummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutPrice;
import app.checkout.CheckoutStore;
import app.checkout.GiftCard;
import app.checkout.Promotion;
import app.checkout.payment.CardNumber;
import app.checkout.payment.PaymentCard;
import app.checkout3.CheckoutBackEnd;
import app.checkout3.ShippingRate;
import app.payment.checkout.CheckoutResult;
import app.view.layout.PriceFormatter;
import com.evdedex.maven.android.R;
import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The totals, discounts and card messages the order summary shows for the checkout in the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderSummaryPresenterTest {

    private final CheckoutBackEnd backEnd = new CheckoutBackEnd();
    private final List<String> routes = new ArrayList<>();
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private CheckoutStore store;
    private OrderSummaryPresenter presenter;

    /** The order summary of a buy-now checkout that needs shipping: one rate, $27.00 with it. */
    public static OrderSummaryPresenter presenter(CheckoutBackEnd backEnd, List<String> routes) {
        CheckoutStore store = backEnd.startBuyNow(true);
        store.setCartItems(Arrays.asList(new Gson().fromJson("[{\"handle\":\"std\",\"title\":\"Standard\",\"price\":5.0,"
                + "\"checkout\":{\"totalPrice\":27.0}}]", ShippingRate[].class)));
        store.setPrice(new CheckoutPrice(27.0, 27.0, 2.0, 5.0, false, 0.0, 0.0, 64));
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        PriceFormatter prices = new PriceFormatter(resources);
        OrderSummaryStrings strings = new ResourceStringProvider(resources);
        return new OrderSummaryPresenter(backEnd.errors, Schedulers.trampoline(), Schedulers.trampoline(), new OrderSummaryFormatter(prices, strings),
                CheckoutBackEnd.router(routes), store, strings, prices, CheckoutBackEnd.recorder(AnalyticsTracker.class, new ArrayList<>()));
    }

    @Before
    public void setUp() {
        presenter = presenter(backEnd, routes);
        store = backEnd.store;
    }

    @SuppressWarnings("unchecked")
    private <S extends OrderSummaryState> S shown(Class<S> state) {
        return (S) presenter.viewStates.get(n.u.c.v_2.a(state)).Q();
    }

    @Test
    public void theOrderTotalShowsOnceAShippingRateIsChosenAndThePlaceOrderButtonOnceTheCardIsComplete() {
        assertEquals(OrderSummaryState.SelectedState.SelectedNone.INSTANCE, shown(OrderSummaryState.SelectedState.class));
        OrderSummaryState.PriceBreakdown unknownShipping = shown(OrderSummaryState.PriceBreakdown.class);
        assertNull(unknownShipping.shipping);
        assertNull(unknownShipping.total);
        // Without a rate the footer shows the items' total.
        assertEquals(new OrderSummaryState.Footer("Total: $20.00", false, R.string.call_to_action_tax_and_shipping), shown(OrderSummaryState.Footer.class));

        store.setHandle("std");
        store.setPaymentMethod(new PaymentCard("c1", "Ann", "Lee", new CardNumber(null, "tok_4242"), "12", "31", "", "4242", true));

        OrderSummaryState.PriceBreakdown breakdown = shown(OrderSummaryState.PriceBreakdown.class);
        assertEquals(Arrays.asList("$20.00", "$5.00", "$2.00", "$27.00"), Arrays.asList(breakdown.subtotal, breakdown.shipping, breakdown.tax, breakdown.total));
        assertEquals(new OrderSummaryState.SelectedState.Selected("Standard", "$5.00"), shown(OrderSummaryState.SelectedState.class));
        // A remembered card needs its security code before the order can be placed.
        assertEquals(new OrderSummaryState.Footer("Total: $27.00", false, R.string.call_to_action_tax_and_shipping), shown(OrderSummaryState.Footer.class));
        store.setPromotionCode("123");
        assertTrue(shown(OrderSummaryState.Footer.class).isEnabled);
    }

    @Test
    public void discountsAndPaymentErrorsOfTheCheckoutAreShown() {
        store.setGiftCard(new GiftCard("GIFT1234ABCD", "3.00"));
        store.setPromotion(new Promotion("SAVE5", "5 off", "5.0"));
        store.setPaymentMethod(new PaymentCard("c1", "Ann", "Lee", new CardNumber("4242424242424242", null), "12", "31", "123", "4242", false));

        OrderSummaryState.PriceBreakdown breakdown = shown(OrderSummaryState.PriceBreakdown.class);
        assertEquals(new OrderSummaryState.PriceBreakdownGiftCard("ABCD", "$3.00"), breakdown.priceBreakdownGiftCard);
        assertEquals(new OrderSummaryState.PriceBreakdownPromotion("5 off", "$5.00"), breakdown.discountPriceBreakdown);
        assertEquals(new OrderSummaryState.PromotionState.Entered("ABCD", "SAVE5"), shown(OrderSummaryState.PromotionState.class));
        assertNull(shown(OrderSummaryState.Payment.class).error);

        store.setSelectedOptions(Collections.singleton(new CheckoutResult.PaymentError("Card declined")));
        assertEquals(new ErrorMessage("Card declined", resources.getString(R.string.replace_credit_card_message)), shown(OrderSummaryState.Payment.class).error);
        store.setSelectedOptions(Collections.singleton(CheckoutResult.CreditCardError.INSTANCE));
        assertEquals(new ErrorMessage(resources.getString(R.string.order_summary_invalid_card_title), resources.getString(R.string.order_summary_invalid_card_message)),
                shown(OrderSummaryState.Payment.class).error);
        assertFalse(shown(OrderSummaryState.Footer.class).isEnabled);

        // The one item of a buy-now checkout sold out: the purchase flow error dialog says so.
        store.setSelectedOptions(Collections.singleton(new CheckoutResult.SomeOutOfStock(1)));
        assertEquals(Collections.singletonList("showPurchaseFlowError [ITEM_OUT_OF_STOCK]"), routes);
    }
}

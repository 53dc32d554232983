package app.ordersummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.checkout.payment.CardNumber;
import app.checkout.payment.PaymentCard;
import app.checkout3.CheckoutBackEnd;
import app.payment.checkout.CheckoutResult;
import app.view.layout.ChatViewModel;
import com.evdedex.maven.android.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The order summary screen: a remembered card's security code is typed on it, then the order placed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderSummaryFragmentTest {

    private final CheckoutBackEnd backEnd = new CheckoutBackEnd();
    private final List<String> routes = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    @Test
    public void theSecurityCodeTypedEnablesPlaceOrderAndACardErrorStillShows() {
        OrderSummaryPresenter presenter = OrderSummaryPresenterTest.presenter(backEnd, routes);
        backEnd.store.setHandle("std");
        backEnd.store.setPaymentMethod(new PaymentCard("c1", "Ann", "Lee", new CardNumber(null, "tok_4242"), "12", "31", "", "4242", true));
        View screen = CheckoutBackEnd.show(new OrderSummaryFragment(), presenter, new ChatViewModel());
        TextView securityCode = screen.findViewById(R.id.card_summary_item_security_code_edit_text);
        View placeOrder = screen.findViewById(R.id.order_summary_call_to_action_view).findViewById(R.id.call_to_action_primary_button);

        securityCode.requestFocus();
        securityCode.setText("123");
        ShadowLooper.idleMainLooper();

        assertEquals("123", backEnd.store.observePaymentMethod().i().securityCode);
        assertTrue(placeOrder.isEnabled());
        placeOrder.performClick();
        assertEquals(Collections.singletonList("showProcessing"), routes);
        // The payment failed on the card: the card row says so.
        backEnd.store.setSelectedOptions(Collections.singleton(CheckoutResult.CreditCardError.INSTANCE));
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getResources().getString(R.string.order_summary_invalid_card_title),
                ((TextView) screen.findViewById(R.id.card_summary_item_title)).getText().toString());
    }
}

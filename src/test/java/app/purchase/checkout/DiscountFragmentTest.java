package app.purchase.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.checkout3.CheckoutBackEnd;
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

/** The gift card screen: a typed code is applied, shown as applied, and removed again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscountFragmentTest {

    private final CheckoutBackEnd backEnd = new CheckoutBackEnd();
    private final List<String> routes = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    /** The view writes an applied code back into its field; that must not start the request over and over. */
    @Test
    public void aTypedGiftCardIsAppliedAndRemoved() {
        backEnd.startBuyNow(true);
        View screen = CheckoutBackEnd.show(new DiscountFragment(),
                new PurchaseCheckoutViewModel(backEnd.repository(), backEnd.store, backEnd.errors, backEnd.now, backEnd.now, CheckoutBackEnd.router(routes)));
        View giftCard = screen.findViewById(R.id.gift_card_input);
        TextView code = giftCard.findViewById(R.id.discount_code_input);
        TextView action = giftCard.findViewById(R.id.discount_input_action);

        code.setText("GIFT1234ABCD");
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getResources().getString(R.string.apply), action.getText().toString());
        backEnd.answers.put("addGiftCards", "{\"giftCards\":[{\"amountUsed\":\"5.00\"}],\"totalPrice\":20.0,\"paymentDue\":15.0,\"totalTax\":0.0}");
        action.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(screen.getResources().getString(R.string.order_summary_gift_card_applied, "ABCD"), code.getText().toString());
        assertFalse(code.isEnabled());
        backEnd.answers.put("deleteGiftCards", "{\"giftCards\":[],\"totalPrice\":20.0,\"paymentDue\":20.0,\"totalTax\":0.0}");
        action.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", code.getText().toString());
        assertTrue(code.isEnabled());
        screen.findViewById(R.id.gift_card_back_arrow).performClick();
        assertEquals(Collections.singletonList("goBack"), routes);
    }
}

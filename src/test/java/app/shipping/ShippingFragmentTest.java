package app.shipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout3.CheckoutBackEnd;
import app.checkout3.ShippingRate;
import app.purchase.flow.PurchaseDependencies;
import app.view.layout.PriceFormatter;
import com.evdedex.maven.android.R;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The shipping method screen: a method is chosen and saved to the checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShippingFragmentTest {

    private final CheckoutBackEnd backEnd = new CheckoutBackEnd();
    private final List<String> routes = new ArrayList<>();

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    @Test
    public void theChosenMethodIsSavedWithTheCheckoutsAnswer() {
        CheckoutStore store = backEnd.startBuyNow(true);
        store.setCartItems(Arrays.asList(new Gson().fromJson("[{\"handle\":\"std\",\"title\":\"Standard\",\"price\":5.0,\"checkout\":{\"totalPrice\":25.0}},"
                + "{\"handle\":\"exp\",\"title\":\"Express\",\"price\":15.0,\"checkout\":{\"totalPrice\":35.0,\"taxIncluded\":true}}]", ShippingRate[].class)));
        ShippingViewModel viewModel = new ShippingViewModel(false, backEnd.errors, backEnd.now, backEnd.now, CheckoutBackEnd.router(routes), store,
                new PurchaseDependencies(backEnd.payments, store), new PriceFormatter(RuntimeEnvironment.getApplication().getResources()),
                CheckoutBackEnd.recorder(AnalyticsTracker.class, new ArrayList<>()));
        ShippingFragment fragment = new ShippingFragment();
        fragment.setArguments(new Bundle());
        View screen = CheckoutBackEnd.show(fragment, viewModel);
        TextView total = screen.findViewById(R.id.call_to_action_title);
        View next = screen.findViewById(R.id.call_to_action_primary_button);
        assertEquals("Total: $20.00", total.getText().toString());
        assertFalse(next.isEnabled());

        // The rows are the order's items, then one per method.
        ((ViewGroup) screen.findViewById(R.id.shipping_recycler_view)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Total: $35.00", total.getText().toString());
        assertTrue(next.isEnabled());
        backEnd.answers.put("updateCheckout", "{\"email\":\"buyer@example.com\",\"totalPrice\":35.0,\"paymentDue\":35.0,\"totalTax\":0.0}");
        next.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("exp", store.observeHandle().i());
        assertEquals("buyer@example.com", store.observeEmail().i());
        assertEquals(15.0, store.observePrice().i().shippingPrice, 0.0);
        assertEquals(Collections.singletonList("showPayment"), routes);
    }
}

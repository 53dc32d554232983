/*
 * Robolectric test of choosing a shipping method in a bag's checkout. A shopper checks out a bag
 * with one mug and reaches the shipping step, where the cheapest rate is already selected. The
 * shopper then picks the express rate and proceeds to payment. The test checks the shown total and
 * the checkout's stored shipping handle at each step.
 */
package app.shipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.checkout.Shopper;
import app.checkout.payment.PaymentFragment;
import com.evdedex.maven.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The shipping method of a bag's checkout: the stand-in's rates for the address, the cheapest chosen, another picked. */
@RunWith(RobolectricTestRunner.class)
public class ShippingFragmentTest {

    private static boolean selected(View row) {
        // A method row counts as chosen when its indicator's selected state is set.
        return row.findViewById(R.id.item_shipping_method_selected).isSelected();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void theCheapestRateForTheAddressIsChosenAndAnotherCanBePicked() throws Exception {
        Shopper shopper = Shopper.inBrandRoom("Sunnyside Outfitters");
        shopper.checkOutBag("Enamel Camp Mug");
        shopper.toShipping();
        View standard = shopper.row(R.id.shipping_recycler_view, "Standard (5-7 business days)");
        assertEquals("$5.00", ((TextView) standard.findViewById(R.id.item_shipping_method_price)).getText().toString());
        assertTrue(selected(standard));
        // $14.00, $5.00 shipping and Massachusetts's 5% tax on the mug.
        shopper.shows("Total: $19.70", R.id.shipping_call_to_action, R.id.call_to_action_title);
        // At this point the checkout holds the standard handle and the email from the earlier
        // steps.
        assertEquals("standard alice@example.com", shopper.checkout().shippingHandle + " " + shopper.checkout().email);

        // The express total of $28.70 is $14.00 for the mug, $14.00 express shipping and the same
        // $0.70 tax, which is charged on the mug only.
        View express = shopper.row(R.id.shipping_recycler_view, "Express (2 business days)");
        assertFalse(selected(express));
        express.performClick();
        shopper.shows("Total: $28.70", R.id.shipping_call_to_action, R.id.call_to_action_title);
        shopper.proceed(R.id.shipping_call_to_action);
        shopper.await(PaymentFragment.class);
        // Proceeding stores the picked method, so the checkout's handle is express once the
        // payment screen is up.
        assertEquals("express", shopper.checkout().shippingHandle);
    }
}

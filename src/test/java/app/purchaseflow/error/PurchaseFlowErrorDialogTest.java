/*
 * Robolectric test of a buy now whose only line sells out after the order summary is reached but
 * before payment. The store's variant has its inventory set to zero at that point. The test then
 * checks the error dialog's message, that its button leads back to a product page showing sold out
 * with buy now disabled, and that the checkout was never paid. The two fields remember the variant
 * and its original stock so that tearDown can put the stock back.
 */
package app.purchaseflow.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.checkout.Shopper;
import app.productdetails.ProductDetailsFragment;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The purchase-flow error dialog, when the one line of a buy now sells out before it is paid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowErrorDialogTest {
    private Store.Variant mug;
    private int stock;

    @After
    public void tearDown() {
        // mug stays null when the test fails before the variant is fetched, and then there is
        // nothing to restore.
        if (mug != null) {
            mug.inventory = stock;
        }
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aLineSoldOutMeanwhileIsToldAndItsProductThenShowsItSoldOut() throws Exception {
        Shopper shopper = Shopper.buyNow("Sunnyside Outfitters", "Enamel Camp Mug");
        shopper.toOrderSummary("4242424242424242");
        // Other buyers take the last mugs meanwhile.
        mug = Backend.start().store.product("p-camp-mug").variants.get(0);
        stock = mug.inventory;
        mug.inventory = 0;
        shopper.proceed(R.id.order_summary_call_to_action_view);
        shopper.await(PurchaseFlowErrorDialog.class);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(shopper.main.getString(R.string.payment_flow_error_buy_now_out_of_stock), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button leads back to the product, whose page must then reflect zero stock.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shopper.await(ProductDetailsFragment.class);
        Shopper.until(() -> shopper.screen().findViewById(R.id.product_details_out_of_stock).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shopper.screen().findViewById(R.id.product_details_out_of_stock).getVisibility());
        assertFalse(shopper.screen().findViewById(R.id.product_details_bottom_sheet_container).findViewById(R.id.call_to_action_primary_button).isEnabled());
        assertFalse(shopper.checkout().paid);
    }
}

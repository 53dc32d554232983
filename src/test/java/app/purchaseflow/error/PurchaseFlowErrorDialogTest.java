package app.purchaseflow.error;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import app.checkout3.CheckoutBackEnd;
import app.shoppingbag.ShopBackEnd;
import app.shoppingbag.ShoppingBagRepository;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The purchase-flow error dialog for a bag checkout that found part of the bag sold out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseFlowErrorDialogTest {

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    @Test
    public void dismissingTheBagErrorRefreshesTheBagAndReturnsToIt() {
        ShopBackEnd shop = new ShopBackEnd();
        List<String> routes = new ArrayList<>();
        CheckoutBackEnd backEnd = new CheckoutBackEnd();
        PurchaseFlowErrorDialog fragment = new PurchaseFlowErrorDialog();
        Bundle arguments = new Bundle();
        arguments.putString("PURCHASE_FLOW_ERROR", PurchaseFlowError.SHOPPING_BAG_PART_OUT_OF_STOCK.name());
        fragment.setArguments(arguments);
        ShoppingBagRepository bag = shop.bag();
        bag.getBag().test();
        shop.product("mug", "Mug", ShopBackEnd.variant("mug-blue", "7.00", 3, "Color=Blue"));
        bag.addItem("mug", "mug-blue", 1, "!room").test().assertComplete();
        shop.calls.clear();
        CheckoutBackEnd.show(fragment, new PurchaseFlowErrorViewModel(PurchaseFlowError.SHOPPING_BAG_PART_OUT_OF_STOCK, new e0.b.d0.c<>(),
                bag, backEnd.errors, backEnd.now, backEnd.now, CheckoutBackEnd.router(routes)));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(dialog.getContext().getString(R.string.payment_flow_error_shopping_bag_out_of_stock_part),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(Collections.emptyList(), shop.calls);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList("getCart cart-1"), shop.calls);
        assertEquals(Collections.singletonList("returnToShoppingBag"), routes);
    }
}

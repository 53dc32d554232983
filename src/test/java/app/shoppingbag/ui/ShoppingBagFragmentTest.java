/*
 * Drives a brand's shopping bag screen through the app's UI and checks it against the back end's
 * cart. Lines come either from catalog taps or from adds straight to the session's bag repository.
 * Each check reads the bag's adapter list and its call-to-action texts. CatalogShopper supplies
 * navigation and waits, and row() waits for a line's view holder before anything taps it. Koin is
 * stopped after each test so the next one signs in afresh.
 */
package app.shoppingbag.ui;

import static app.common.util.SignedInHost.await;
import static app.shoppingbag.CatalogShopper.pick;
import static app.shoppingbag.CatalogShopper.tap;
import static app.shoppingbag.CatalogShopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.SignedInHost;
import app.shoppingbag.ShoppingBagProvider;
import app.shoppingbag.CatalogShopper;
import app.shoppingbag.listeners.ShoppingBagListItem;
import backend.Backend;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.features.shoppingbag.ui.QuantityEditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** A brand's shopping bag, as the stand-in's cart holds it: lines, quantities, removal, sold-out lines and checkout. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingBagFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The bag's lines, "title x quantity" style. */
    private static List<String> lines(View bag) {
        List<String> lines = new ArrayList<>();
        // Only item view states count as lines; other kinds of entries in the list are skipped.
        for (Object item : ((ListAdapter<?, ?>) ((RecyclerView) bag.findViewById(R.id.shopping_bag_shopping_items_recycler_view)).getAdapter()).getCurrentList()) {
            if (item instanceof ShoppingBagListItem.ShoppingBagItemViewState) {
                ShoppingBagListItem.ShoppingBagItemViewState line = (ShoppingBagListItem.ShoppingBagItemViewState) item;
                lines.add(line.itemTitle + " x" + line.itemQuantity);
            }
        }
        return lines;
    }

    /** The row of the bag's line at the position. */
    private static View row(View bag, int position) throws InterruptedException {
        RecyclerView rows = bag.findViewById(R.id.shopping_bag_shopping_items_recycler_view);
        // findViewHolderForAdapterPosition returns null until that row is laid out, so the wait
        // must come before any tap on it.
        await("line " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The session's bag of the brand, as the app keeps it. */
    private static app.shoppingbag.ShoppingBagRepository cart(String brand) {
        // Taken from the session scope, so adds made through it show on the bag screen of the same
        // session.
        return KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(ShoppingBagProvider.class, null, null).bagFor(brand);
    }

    /** Opens the brand's bag for the chat's room, as the chat's bag icon does. */
    private static View openBag(CatalogShopper shopper, String brand, String roomId) throws InterruptedException {
        // Goes through the router as the chat's bag icon would, so the bag opens without passing
        // through the catalog.
        SignedInHost.navigate(router -> {
            router.showShoppingBag(brand, roomId);
            return Unit.INSTANCE;
        });
        return shopper.screen("ShoppingBagFragment");
    }

    private static void add(CatalogShopper shopper, View catalog, String title) throws InterruptedException {
        // The product page's secondary button adds the product to the bag and leaves the page; the
        // wait confirms the page is gone before the next tap.
        tap(shopper.product(catalog, title), R.id.call_to_action_secondary_button);
        await("back in the catalog", () -> shopper.main.getSupportFragmentManager().findFragmentByTag("ProductDetailsFragment") == null);
        Thread.sleep(700); // A user's pace: the router drops a screen change within 600 ms of the last one.
    }

    @Test
    public void theBagsLinesChangeQuantityAndGoAndItChecksOut() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        tap(shopper.brandRoom("Kettle & Crumb"), R.id.catalogIcon);
        View catalog = shopper.screen("CatalogFragment");
        // Waiting for all three titles keeps product() from looking up a title before the grid
        // holds it.
        await("the catalog", () -> CatalogShopper.titles(catalog).size() == 3);
        add(shopper, catalog, "House Blend Beans");
        add(shopper, catalog, "Ceramic Dripper");
        // Two different products make two lines, so the catalog's bag count reads 2.
        await("the bag's count", () -> text(catalog, R.id.catalog_shopping_bag_count).equals("2"));

        tap(catalog, R.id.catalog_shopping_bag_icon);
        View bag = shopper.screen("ShoppingBagFragment");
        await("the lines", () -> lines(bag).equals(List.of("House Blend Beans x1", "Ceramic Dripper x1")));
        // $44.00 is both lines at quantity 1. Later totals fix the beans at $16.00 each (76 − 60),
        // so the dripper is $28.00 (44 − 16), and two beans alone are $32.00.
        assertEquals("$44.00", text(bag, R.id.call_to_action_title));

        // Tapping the quantity opens a sheet of choices; pick taps the row that shows the given
        // text.
        tap(row(bag, 0), R.id.shopping_bag_item_quantity);
        pick("3");
        await("three bags of beans", () -> lines(bag).get(0).equals("House Blend Beans x3") && text(bag, R.id.call_to_action_title).equals("$76.00"));
        tap(row(bag, 0), R.id.shopping_bag_item_quantity);
        pick("2");
        await("two bags of beans", () -> lines(bag).get(0).equals("House Blend Beans x2") && text(bag, R.id.call_to_action_title).equals("$60.00"));
        tap(row(bag, 1), R.id.shopping_bag_item_remove);
        await("the dripper gone", () -> lines(bag).equals(List.of("House Blend Beans x2")) && text(bag, R.id.call_to_action_title).equals("$32.00"));

        // Checkout from the bag opens the your-information screen, whose order summary names the
        // one remaining line.
        tap(bag, R.id.call_to_action_primary_button);
        View information = shopper.screen("YourInformationFragment");
        await("the bag's line in the summary", () -> information.findViewById(R.id.product_order_summary_title) != null);
        assertEquals("House Blend Beans", text(information, R.id.product_order_summary_title));
    }

    @Test
    public void aLineThatSoldOutHoldsBackTheCheckoutUntilItGoes() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        shopper.brandRoom("Sunnyside Outfitters");
        String roomId = shopper.roomId();
        app.shoppingbag.ShoppingBagRepository cart = cart("brand-sunnyside");
        // Chained so the dry bag is added only after the compass add completes; both go in through
        // the repository, not the UI.
        cart.addItem("p-compass", "v-compass", 1, roomId).andThen(cart.addItem("p-dry-bag", "v-dry-bag", 2, roomId)).blockingAwait();
        // The shop sells its last compasses elsewhere.
        Backend.start().store.products.get("p-compass").variant("v-compass").inventory = 0;
        // The finally block restores the compass's stock even when an assertion fails.
        try {
            View bag = openBag(shopper, "brand-sunnyside", roomId);
            await("the lines", () -> lines(bag).equals(List.of("Field Compass x1", "Dry Bag 10L x2")));
            // With its stock at 0 the compass row shows Out of stock, checkout is disabled and the
            // subtitle gives the out-of-stock message.
            assertEquals("Out of stock", text(row(bag, 0), R.id.shopping_bag_item_out_of_stock));
            assertFalse(bag.findViewById(R.id.call_to_action_primary_button).isEnabled());
            assertEquals(bag.getContext().getString(R.string.shopping_bag_call_to_action_out_of_stock_message), text(bag, R.id.call_to_action_subtitle));

            tap(row(bag, 0), R.id.shopping_bag_item_remove);
            await("the sold-out line gone", () -> lines(bag).equals(List.of("Dry Bag 10L x2")));
            // With the sold-out line removed, only in-stock lines remain and checkout is enabled
            // again.
            assertTrue(bag.findViewById(R.id.call_to_action_primary_button).isEnabled());
        } finally {
            Backend.start().store.products.get("p-compass").variant("v-compass").inventory = 12;
        }
    }

    @Test
    public void aQuantityTypedPastTheLimitIsHeldAtTheLimit() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        shopper.brandRoom("Kettle & Crumb");
        String roomId = shopper.roomId();
        // The repository takes the brand's id, brand-kettle, while the chat shows the brand's
        // name, Kettle & Crumb.
        cart("brand-kettle").addItem("p-house-blend", "v-beans-12oz", 1, roomId).blockingAwait();
        View bag = openBag(shopper, "brand-kettle", roomId);
        await("the line", () -> lines(bag).equals(List.of("House Blend Beans x1")));

        tap(row(bag, 0), R.id.shopping_bag_item_quantity);
        // More… turns the quantity into a text field; the short run lets the row switch before the
        // field is read.
        pick("More…");
        Launcher.runFor(Duration.ofMillis(300));
        QuantityEditText quantity = row(bag, 0).findViewById(R.id.shopping_bag_item_quantity);
        // Twelve digits are past an int's range; on Done the field shows 99, the limit, rather
        // than the typed digits.
        quantity.setText("100000000000");
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("99", quantity.getText().toString());
    }
}

/*
 * Opens a brand's catalog through CatalogShopper in the signed-in app. The first test checks
 * paging, the on-sale and best-seller filters, each sort in the sort sheet, search, and a
 * product's price. The others check the catalog opened from the brand's profile, and a product
 * whose picture file name has no extension. Each check polls titles, the product names of the rows
 * shown, through SignedInHost.await, because the catalog loads asynchronously.
 */
package app.catalog;

import static app.common.util.SignedInHost.await;
import static app.shoppingbag.CatalogShopper.tap;
import static app.shoppingbag.CatalogShopper.text;
import static app.shoppingbag.CatalogShopper.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.SignedInHost;
import app.shoppingbag.CatalogShopper;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A brand's catalog, opened from the chat with the brand, as the stand-in pages, narrows and sorts it. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Picks a sort in the sort sheet; waits for its label and for the product it puts first, if given. */
    private static void sortBy(View catalog, int option, String label, String first) throws InterruptedException {
        tap(catalog, R.id.catalog_sort_by);
        // The option is clicked in the latest dialog, which is the sort sheet the tap just opened.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        // When first is null, the wait holds on the sort label alone, because that sort's first
        // product is not fixed.
        await(label, () -> text(catalog, R.id.catalog_sort_by).equals(label)
                && (first == null || !titles(catalog).isEmpty() && titles(catalog).get(0).equals(first)));
    }

    @Test
    public void theCatalogPagesNarrowsSortsAndSearchesAndOpensAProduct() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        tap(shopper.brandRoom("Sunnyside Outfitters"), R.id.catalogIcon);
        View catalog = shopper.screen("CatalogFragment");
        // The first page holds 20 products; scrolling to the last of them loads the next page,
        // which brings the total to 25.
        await("the first page", () -> titles(catalog).size() == 20);
        assertEquals("Trail Tent 2P", titles(catalog).get(0));
        assertTrue(catalog.findViewById(R.id.catalog_filter_on_sale).isShown() && catalog.findViewById(R.id.catalog_filter_best_seller).isShown());

        ((RecyclerView) catalog.findViewById(R.id.catalog_list)).scrollToPosition(19);
        await("the second page", () -> titles(catalog).size() == 25);
        assertEquals("Pocket Multitool", titles(catalog).get(24));

        tap(catalog, R.id.catalog_filter_on_sale);
        await("the products on sale", () -> titles(catalog).equals(List.of("Trail Tent 2P", "Summit Headlamp")));
        // Each filter tap toggles it, so this second tap turns on-sale off and the best-seller
        // filter then narrows the full list rather than the previous result.
        tap(catalog, R.id.catalog_filter_on_sale);
        tap(catalog, R.id.catalog_filter_best_seller);
        await("the best sellers", () -> titles(catalog).equals(List.of("Trail Tent 2P", "Enamel Camp Mug")));
        tap(catalog, R.id.catalog_filter_best_seller);

        sortBy(catalog, R.id.catalog_sort_by_low_to_high, "Price: low to high", "Enamel Camp Mug");
        sortBy(catalog, R.id.catalog_sort_by_high_to_low, "Price: high to low", "Down Sleeping Bag");
        sortBy(catalog, R.id.catalog_sort_by_new, "New", "Rain Pants");
        // The most recent purchase first: the order moves as the stand-in records orders.
        sortBy(catalog, R.id.catalog_sort_by_best_match, "Best match", null);

        tap(catalog, R.id.open_search_button);
        ((TextView) catalog.findViewById(R.id.search_input_text)).setText("jacket");
        // Setting the search text is enough to run the search; no submit is pressed.
        await("the search", () -> titles(catalog).equals(List.of("Rain Jacket", "Grid Fleece Jacket")));

        View product = shopper.product(catalog, "Grid Fleece Jacket");
        // The product is opened from its catalog row, and its details show the price in dollars
        // with cents.
        assertEquals("$99.00", text(product, R.id.product_details_price));
    }

    @Test
    public void theBrandsProfileOpenedFromItsChatOpensTheCatalogForThatChat() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        tap(shopper.brandRoom("Kettle & Crumb"), R.id.toolbar);
        View profile = shopper.screen("BusinessInfoFragment");
        await("the catalog's row", () -> profile.findViewById(R.id.business_more_info_catalog).isShown());

        tap(profile, R.id.business_more_info_catalog);
        View catalog = shopper.screen("CatalogFragment");
        await("Kettle & Crumb's catalog", () -> titles(catalog).equals(List.of("Pour-Over Kettle", "House Blend Beans", "Ceramic Dripper")));
        // Opened for the chat, the catalog shows the bag of that chat.
        assertTrue(catalog.findViewById(R.id.catalog_shopping_bag_icon).isShown());
    }

    @Test
    public void aProductWhosePictureHasNoExtensionShowsInTheCatalog() throws Exception {
        // The store's product record is changed in place so its first picture has a file name
        // without an extension. The finally block restores the old name so the change does not
        // outlast this test.
        Store.Image picture = Backend.start().store.product("p-trail-tent").images.get(0);
        String file = picture.file;
        picture.file = "tent-green";
        try {
            CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
            tap(shopper.brandRoom("Sunnyside Outfitters"), R.id.catalogIcon);
            View catalog = shopper.screen("CatalogFragment");
            // The tent still heading a full first page shows that the picture without an extension
            // did not stop the catalog from loading.
            await("the first page", () -> titles(catalog).size() == 20);
            assertEquals("Trail Tent 2P", titles(catalog).get(0));
        } finally {
            picture.file = file;
        }
    }
}

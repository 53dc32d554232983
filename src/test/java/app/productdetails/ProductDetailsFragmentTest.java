/*
 * Robolectric tests of a product's page, reached through a brand room's catalog or opened straight
 * by business and product id with the CatalogShopper helpers on a signed-in host. Each test starts
 * its own host and shopper and drives the page by taps and picker choices. It then checks option
 * rows, prices, pictures, buttons, the started share intent or the screens that follow. The two
 * helpers read the option rows as "title=value" strings and open an option's picker dialog. The
 * tests wait with await because the page and its dialogs fill in after the taps.
 */
package app.productdetails;

import static app.common.util.SignedInHost.await;
import static app.shoppingbag.CatalogShopper.pick;
import static app.shoppingbag.CatalogShopper.tap;
import static app.shoppingbag.CatalogShopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.checkout3.SharedProductData;
import app.checkout3.SharedProductsApi;
import app.common.util.SignedInHost;
import app.shoppingbag.CatalogShopper;
import com.evdedex.maven.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A product's page, opened from its brand's catalog: pictures, variants by option and their stock, and the bag. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsFragmentTest {

    @After
    public void stopKoin() {
        // Koin's global container is stopped after every test, so the next test's
        // SignedInHost.start can start it afresh instead of finding it already running.
        GlobalContext.INSTANCE.stop();
    }

    /** The option rows, "Size=S" style. */
    private static List<String> options(View page) {
        ViewGroup rows = page.findViewById(R.id.product_details_variants_container);
        List<String> options = new ArrayList<>();
        // Rows are read in their on-screen order, so the list is compared against an expected
        // order; an empty container gives an empty list.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row joins its title and current value with "=", so a size row set to S reads
            // "Size=S".
            options.add(text(rows.getChildAt(i), R.id.item_product_variant_title) + "=" + text(rows.getChildAt(i), R.id.item_product_variant_value));
        }
        return options;
    }

    /** Opens the picker of the option row. */
    private static ViewGroup picker(View page, int row) throws InterruptedException {
        ((ViewGroup) page.findViewById(R.id.product_details_variants_container)).getChildAt(row).performClick();
        // The click opens a dialog, and the value list is taken from whichever dialog opened last,
        // so nothing else may open a dialog in between.
        ViewGroup values = ShadowDialog.getLatestDialog().findViewById(R.id.items_list);
        // The helper returns only once the list holds at least one row, so callers can count or
        // pick values straight away.
        await("the values", () -> values.getChildCount() > 0);
        return values;
    }

    @Test
    public void aVariantIsChosenByItsOptionsWithItsPictureAndStockAndGoesInTheBag() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        tap(shopper.brandRoom("Sunnyside Outfitters"), R.id.catalogIcon);
        View catalog = shopper.screen("CatalogFragment");
        await("the catalog", () -> CatalogShopper.titles(catalog).contains("Rain Jacket"));
        View page = shopper.product(catalog, "Rain Jacket");
        ViewPager2 pictures = page.findViewById(R.id.product_details_image_view_pager);
        // The product has two pictures, and the page opens on size S in navy at $79.00.
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals(List.of("Size=S", "Color=Navy"), options(page));
        assertEquals("$79.00", text(page, R.id.product_details_price));

        // Red is sold out in S: the picker says so, and picking it keeps an S in stock.
        ViewGroup colors = picker(page, 1);
        // Row 1 is the second color, and it carries the out-of-stock mark while size S is chosen.
        await("both colors", () -> colors.getChildCount() == 2);
        assertTrue(colors.getChildAt(1).findViewById(R.id.variant_out_of_stock).isShown());
        pick("Red");
        // After the pick, both rows still read S and navy.
        await("S in stock", () -> options(page).equals(List.of("Size=S", "Color=Navy")));

        // With M chosen first, red becomes a variant in stock, so the same pick then takes effect.
        picker(page, 0);
        pick("M");
        await("M", () -> options(page).equals(List.of("Size=M", "Color=Navy")));
        picker(page, 1);
        pick("Red");
        // The red variant brings its own picture: the pager moves to item 1, the second picture,
        // and the price rises from $79.00 to $84.00.
        await("M in red, with its picture", () -> options(page).equals(List.of("Size=M", "Color=Red")) && pictures.getCurrentItem() == 1);
        assertEquals("$84.00", text(page, R.id.product_details_price));

        // The secondary button puts the chosen variant in the bag; the page then closes, and the
        // catalog's bag count shows 1.
        tap(page, R.id.call_to_action_secondary_button);
        await("the bag's count in the catalog", () -> catalog.findViewById(R.id.catalog_shopping_bag_count).isShown()
                && text(catalog, R.id.catalog_shopping_bag_count).equals("1"));
        // The product page's fragment is removed from the manager, not just hidden.
        assertNull(shopper.main.getSupportFragmentManager().findFragmentByTag("ProductDetailsFragment"));
    }

    @Test
    public void aSoldOutProductSaysSoAndCanNeitherBeBoughtNorBagged() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        shopper.brandRoom("Sunnyside Outfitters");
        View page = shopper.productPage("brand-sunnyside", "p-headlamp");
        await("the headlamp", () -> text(page, R.id.product_details_title).equals("Summit Headlamp"));
        // With nothing in stock, the page shows the sold-out label and disables both the buy-now
        // button and the add-to-bag button.
        assertTrue(page.findViewById(R.id.product_details_out_of_stock).isShown());
        assertFalse(page.findViewById(R.id.call_to_action_primary_button).isEnabled());
        assertFalse(page.findViewById(R.id.call_to_action_secondary_button).isEnabled());
    }

    @Test
    public void buyNowOpensYourInformationForTheChosenVariant() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        shopper.brandRoom("Kettle & Crumb");
        View page = shopper.productPage("brand-kettle", "p-pour-over");
        // This product's first option row is its finish; the price moving to $72.00 confirms the
        // copper pick before buy now is tapped.
        picker(page, 0);
        pick("Copper");
        await("copper", () -> text(page, R.id.product_details_price).equals("$72.00"));

        // The primary button skips the bag and opens the checkout's information screen for this
        // one variant.
        tap(page, R.id.call_to_action_primary_button);
        View information = shopper.screen("YourInformationFragment");
        await("the product in the summary", () -> information.findViewById(R.id.product_order_summary_title) != null);
        assertEquals("Pour-Over Kettle", text(information, R.id.product_order_summary_title));
        // The summary names the chosen option as "Finish: Copper", and the address field starts
        // blank.
        assertEquals("Finish: Copper", text(information, R.id.product_variants_text));
        assertEquals("", text(information, R.id.your_information_address));
    }

    @Test
    public void aShareLinkCarriesTheShareIdThatTheStandInKeepsForTheProduct() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        shopper.brandRoom("Sunnyside Outfitters");
        View page = shopper.productPage("brand-sunnyside", "p-trail-tent");

        tap(page, R.id.product_details_share);
        // A one-element array lets the lambda keep the intent it read, because a lambda can
        // capture only effectively final locals.
        Intent[] chooser = new Intent[1];
        // getNextStartedActivity hands out each started intent once, so intents started before the
        // chooser are used up by earlier polls and skipped.
        await("the share sheet", () -> (chooser[0] = shadowOf(shopper.main).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT is the
        // message holding the link.
        String message = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Group 1 is the run of non-space characters after the link's s parameter, which is the
        // share id.
        Matcher link = Pattern.compile("https://links\\.example/\\?s=(\\S+)").matcher(message);
        assertTrue(message, link.find());

        // The share id is resolved through the SharedProductsApi held by Koin; blockingFirst waits
        // for its first answer.
        SharedProductData shared = KoinJavaComponent.get(SharedProductsApi.class).getSharedProduct(link.group(1)).blockingFirst();
        // Joining the three ids checks business, product and variant in one assertion; the variant
        // is the one the page showed, since none was picked.
        assertEquals("brand-sunnyside p-trail-tent v-tent-green", shared.mavenBusinessId + " " + shared.productId + " " + shared.variantId);
    }

    @Test
    public void aProductTheShopNoLongerHasShowsAnErrorWhoseButtonBrowsesTheCatalog() throws Exception {
        CatalogShopper shopper = new CatalogShopper(SignedInHost.start());
        shopper.brandRoom("Kettle & Crumb");
        String roomId = shopper.roomId();
        SignedInHost.navigate(router -> {
            // The router is sent straight to a product id the catalog does not list, with only an
            // id and a title, an empty list and null.
            router.showProductDetails(new InitialProductData("p-discontinued", "Old Kettle", new ArrayList<>(), null), "brand-kettle", roomId);
            // A Kotlin function type implemented as a Java lambda must return Unit, hence
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        View page = shopper.screen("ProductDetailsFragment");
        // For this id, the page shows its error state instead of the product's details.
        await("the error", () -> page.findViewById(R.id.product_details_error_state).isShown());

        // The error's browse button leads to the same brand's catalog and removes the product page
        // from the fragment manager.
        tap(page, R.id.product_details_error_browse_button);
        View catalog = shopper.screen("CatalogFragment");
        await("Kettle & Crumb's catalog", () -> CatalogShopper.titles(catalog).contains("Pour-Over Kettle"));
        assertNull(shopper.main.getSupportFragmentManager().findFragmentByTag("ProductDetailsFragment"));
    }
}

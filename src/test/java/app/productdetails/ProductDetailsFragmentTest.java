package app.productdetails;

import static app.common.util.SignedInHost.await;
import static app.shoppingbag.Shopper.pick;
import static app.shoppingbag.Shopper.tap;
import static app.shoppingbag.Shopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.common.util.SignedInHost;
import app.shoppingbag.Shopper;
import com.evdedex.maven.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A product's page, opened from its brand's catalog: pictures, variants by option and their stock, and the bag. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The option rows, "Size=S" style. */
    private static List<String> options(View page) {
        ViewGroup rows = page.findViewById(R.id.product_details_variants_container);
        List<String> options = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            options.add(text(rows.getChildAt(i), R.id.item_product_variant_title) + "=" + text(rows.getChildAt(i), R.id.item_product_variant_value));
        }
        return options;
    }

    /** Opens the picker of the option row. */
    private static ViewGroup picker(View page, int row) throws InterruptedException {
        ((ViewGroup) page.findViewById(R.id.product_details_variants_container)).getChildAt(row).performClick();
        ViewGroup values = ShadowDialog.getLatestDialog().findViewById(R.id.items_list);
        await("the values", () -> values.getChildCount() > 0);
        return values;
    }

    @Test
    public void aVariantIsChosenByItsOptionsWithItsPictureAndStockAndGoesInTheBag() throws Exception {
        Shopper shopper = new Shopper(SignedInHost.start());
        tap(shopper.brandRoom("Sunnyside Outfitters"), R.id.catalogIcon);
        View catalog = shopper.screen("CatalogFragment");
        await("the catalog", () -> Shopper.titles(catalog).contains("Rain Jacket"));
        View page = shopper.product(catalog, "Rain Jacket");
        ViewPager2 pictures = page.findViewById(R.id.product_details_image_view_pager);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals(List.of("Size=S", "Color=Navy"), options(page));
        assertEquals("$79.00", text(page, R.id.product_details_price));

        // Red is sold out in S: the picker says so, and picking it keeps an S in stock.
        ViewGroup colors = picker(page, 1);
        await("both colors", () -> colors.getChildCount() == 2);
        assertTrue(colors.getChildAt(1).findViewById(R.id.variant_out_of_stock).isShown());
        pick("Red");
        await("S in stock", () -> options(page).equals(List.of("Size=S", "Color=Navy")));

        picker(page, 0);
        pick("M");
        await("M", () -> options(page).equals(List.of("Size=M", "Color=Navy")));
        picker(page, 1);
        pick("Red");
        await("M in red, with its picture", () -> options(page).equals(List.of("Size=M", "Color=Red")) && pictures.getCurrentItem() == 1);
        assertEquals("$84.00", text(page, R.id.product_details_price));

        tap(page, R.id.call_to_action_secondary_button);
        await("the bag's count in the catalog", () -> catalog.findViewById(R.id.catalog_shopping_bag_count).isShown()
                && text(catalog, R.id.catalog_shopping_bag_count).equals("1"));
        assertNull(shopper.main.getSupportFragmentManager().findFragmentByTag("ProductDetailsFragment"));
    }
}

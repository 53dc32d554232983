/*
 * Drives the signed-in app from a feed row into a brand's chat, then its catalog, then a product.
 * It then reads the events in the back end's store to check which ones were reported for this
 * user, with which brand and product. Each step polls a condition through SignedInHost.await,
 * because the screens and the reports arrive asynchronously.
 */
package app.analytics.events;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** What a user's browsing reports to the back end: from the feed to a brand's chat, its catalog and a product. */
@RunWith(RobolectricTestRunner.class)
public class BusinessEventReporterTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static String string(JsonElement value) {
        // A missing key and a JSON null both read as null, so an event without a product matches
        // the null in the expected list.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    @Test
    public void theCatalogAndTheProductOpenedAreReportedWithTheirBrandAndProduct() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feedRow(SignedInHost.feed(main), "p-house-blend").itemView.performClick();
        // The wait holds until the catalog icon is present, visible and enabled, so the click
        // lands on a button that can act.
        SignedInHost.await("the brand's chat", () -> main.findViewById(R.id.catalogIcon) != null
                && main.findViewById(R.id.catalogIcon).getVisibility() == View.VISIBLE && main.findViewById(R.id.catalogIcon).isEnabled());
        main.findViewById(R.id.catalogIcon).performClick();
        SignedInHost.await("the catalog", () -> main.findViewById(R.id.catalog_list) != null
                && ((RecyclerView) main.findViewById(R.id.catalog_list)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder first = ((RecyclerView) main.findViewById(R.id.catalog_list)).findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        SignedInHost.await("the product", () -> main.getSupportFragmentManager().findFragmentByTag("ProductDetailsFragment") != null);

        String me = SignedInHost.me();
        Store store = Backend.start().store;
        List<List<String>> reported = new ArrayList<>();
        SignedInHost.await("the reports", () -> {
            reported.clear();
            List<JsonObject> events;
            // The event list is copied under the store's lock, so the loop reads a snapshot rather
            // than a list the back end may still be adding to.
            synchronized (store) {
                events = new ArrayList<>(store.events);
            }
            for (JsonObject event : events) {
                // Only events whose consumer is this user are kept, so events stored for other
                // users do not change the count.
                if (me.equals(string(event.get("consumer")))) {
                    reported.add(Arrays.asList(string(event.get("type")), string(event.get("brand")), string(event.get("product"))));
                }
            }
            // Each poll rebuilds the list from scratch, which is why it is cleared first, and the
            // wait ends only when exactly two events for this user are present.
            return reported.size() == 2;
        });
        assertEquals(List.of(Arrays.asList("CatalogClickedEvent", "brand-kettle", null),
                List.of("ProductClickedFromCatalogEvent", "brand-kettle", "p-pour-over")), reported);
    }
}

package app.shoppingbag;

import static app.common.util.SignedInHost.await;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.Shopper;
import app.common.util.SignedInHost;
import app.message.source.room.RoomRepository;
import app.productdetails.InitialProductData;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;

/** A shopper's taps from the feed to a brand's chat, its catalog and its product pages (the purchase's own steps are Shopper's). */
public final class CatalogShopper {
    public final MainActivity main;

    public CatalogShopper(MainActivity main) {
        this.main = main;
    }

    /** The view of the screen on top (the fragment that FlowRouter added under the tag), once it is there. */
    public View screen(String tag) throws InterruptedException {
        await(tag, () -> {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
            return fragment != null && fragment.getView() != null;
        });
        // A user's pace: the router drops a screen change that comes within 600 ms of the last one.
        Thread.sleep(700);
        return main.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    public static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void tap(View screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Taps the feed's card of a purchase at the brand, which opens the chat with the brand. */
    public View brandRoom(String brand) throws InterruptedException {
        Shopper.row(main.findViewById(R.id.feed_list), R.id.item_feed_recently_purchased_business_name, brand).performClick();
        View room = screen("p_businesschat");
        await("the room with " + brand, () -> text(room, R.id.roomTitle).equals(brand));
        return room;
    }

    /** The server's id of the brand's chat room (after brandRoom), which the room's icons hand on. */
    public String roomId() throws InterruptedException {
        String opened = main.getSupportFragmentManager().findFragmentByTag("p_businesschat").requireArguments().getString("EXTRA_ROOM_KEY");
        RoomRepository rooms = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(RoomRepository.class, null, null);
        await("the room on the server", () -> rooms.getRoom(opened).blockingFirst().serverId != null);
        return rooms.getRoom(opened).blockingFirst().serverId;
    }

    /** Opens a product's page of the brand from its chat (after brandRoom), as a product card there does. */
    public View productPage(String brandMavenId, String productId) throws InterruptedException {
        String roomId = roomId();
        SignedInHost.navigate(router -> {
            router.showProductDetails(new InitialProductData(productId, "", new ArrayList<>(), null), brandMavenId, roomId);
            return Unit.INSTANCE;
        });
        View page = screen("ProductDetailsFragment");
        await("the product page", () -> !text(page, R.id.product_details_price).isEmpty());
        return page;
    }

    /** The titles of the catalog's products, in the grid's order. */
    public static List<String> titles(View catalog) {
        List<String> titles = new ArrayList<>();
        for (Object product : ((ListAdapter<?, ?>) ((RecyclerView) catalog.findViewById(R.id.catalog_list)).getAdapter()).getCurrentList()) {
            titles.add(((app.catalog.Product) product).title);
        }
        return titles;
    }

    /** Taps the catalog's product with the title; returns its product page. */
    public View product(View catalog, String title) throws InterruptedException {
        RecyclerView grid = catalog.findViewById(R.id.catalog_list);
        int position = titles(catalog).indexOf(title);
        grid.scrollToPosition(position);
        await(title + " in the grid", () -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        View page = screen("ProductDetailsFragment");
        await("the product page of " + title, () -> text(page, R.id.product_details_title).equals(title)
                && page.findViewById(R.id.call_to_action_primary_button).isEnabled());
        return page;
    }

    /** Taps the row with the text in the bottom sheet that is showing. */
    public static void pick(String text) throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.items_list);
        await("the choices", () -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            int position = i;
            await("choice " + i, () -> rows.findViewHolderForAdapterPosition(position) != null);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("No choice " + text);
    }
}

package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bellalia.BellaLiaFragment;
import app.chat.ui2.RoomFragment;
import app.catalog.CatalogFragment;
import app.common.util.SignedInHost;
import app.checkout.payment.PaymentFragment;
import app.ordersummary.OrderSummaryFragment;
import app.productdetails.ProductDetailsFragment;
import app.shipping.ShippingFragment;
import app.shoppingbag.ui.ShoppingBagFragment;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.time.Duration;

import kotlin.jvm.internal.Reflection;

import launcher.Launcher;

import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

/**
 * Drives a purchase as a user does, on the app started and signed in through the back end's
 * stand-in (SignedInHost): a new user opens a brand's room from a purchase of its in the feed,
 * the brand's catalog, a product and buy now (or the bag's checkout), then fills in each purchase
 * screen. Screens are the fragments FlowRouter puts into the main container.
 */
public final class Shopper {
    public final MainActivity main;

    private Shopper(MainActivity main) {
        this.main = main;
    }

    /** A new user from the start, in the room of the brand that sold something in the feed. */
    public static Shopper inBrandRoom(String brandName) throws Exception {
        Shopper shopper = new Shopper(SignedInHost.start());
        RecyclerView feed = shopper.main.findViewById(R.id.feed_list);
        row(feed, R.id.item_feed_recently_purchased_business_name, brandName).performClick();
        shopper.await(RoomFragment.class);
        return shopper;
    }

    /** A new user from the start, on Your Information after buy now on a product of the brand's catalog. */
    public static Shopper buyNow(String brandName, String product) throws Exception {
        Shopper shopper = inBrandRoom(brandName);
        shopper.buyNow(product);
        return shopper;
    }

    /** From the brand's room: its catalog, the product and buy now. */
    public void buyNow(String product) throws InterruptedException {
        tap(R.id.catalogIcon);
        row(R.id.catalog_list, product).performClick();
        await(ProductDetailsFragment.class);
        proceed(R.id.product_details_bottom_sheet_container);
    }

    /** From the brand's room: its catalog, the product added to the bag, and the bag checked out. */
    public void checkOutBag(String product) throws InterruptedException {
        tap(R.id.catalogIcon);
        row(R.id.catalog_list, product).performClick();
        await(ProductDetailsFragment.class);
        // A user looks at the product first: the router closes a screen only 300 ms after it opened one.
        Thread.sleep(500);
        screen().findViewById(R.id.product_details_bottom_sheet_container).findViewById(R.id.call_to_action_secondary_button).performClick();
        await(CatalogFragment.class);
        tap(R.id.catalog_shopping_bag_icon);
        await(ShoppingBagFragment.class);
        proceed(R.id.shopping_bag_call_to_action);
    }

    /** The screen on top of the main container. */
    public Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
    }

    public View screen() {
        return top().requireView();
    }

    /** What a test waits for. */
    public interface Condition {
        boolean holds() throws InterruptedException;
    }

    /** Lets the app work until the condition holds (at most 10 s of real time: calls to the stand-in run on other threads). */
    public static void until(Condition condition) throws InterruptedException {
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.holds() && System.nanoTime() < deadline) {
            Launcher.runFor(Duration.ofMillis(100));
        }
    }

    /** Lets the app work until the screen on top is of the type. */
    public <T extends Fragment> T await(Class<T> type) throws InterruptedException {
        until(() -> type.isInstance(top()));
        assertTrue("On top: " + top() + ", not " + type.getSimpleName(), type.isInstance(top()));
        Launcher.runFor(Duration.ofMillis(500));
        return type.cast(top());
    }

    /** Lets the app work until the text of the view of that id (inside the screen's view of the other id, if given) is the expected one, and checks it. */
    public void shows(String expected, int... ids) throws InterruptedException {
        until(() -> expected.equals(text(ids)));
        assertEquals(expected, text(ids));
    }

    public void settle() throws InterruptedException {
        Launcher.runFor(Duration.ofSeconds(1));
    }

    /** The text of the view of the last id, inside the screen's views of the ids before it (a row, an input). */
    public String text(int... ids) {
        View view = screen();
        for (int id : ids) {
            view = view.findViewById(id);
        }
        return ((TextView) view).getText().toString();
    }

    /** The error a field's layout shows, once it shows one. */
    public String error(int layout) throws InterruptedException {
        until(() -> ((TextInputLayout) screen().findViewById(layout)).getError() != null);
        return String.valueOf(((TextInputLayout) screen().findViewById(layout)).getError());
    }

    /** Types into a field of the screen on top, as the keyboard does after a tap on it. */
    public void type(int id, String text) throws InterruptedException {
        TextView field = screen().findViewById(id);
        field.requestFocus();
        field.setText(text);
        Launcher.runFor(Duration.ofMillis(300));
    }

    public void tap(int id) throws InterruptedException {
        screen().findViewById(id).performClick();
        settle();
    }

    /** Taps into a field of the screen on top: it takes the focus. */
    public void focus(int id) throws InterruptedException {
        screen().findViewById(id).requestFocus();
        settle();
    }

    /** Taps the primary button of a call-to-action bar of the screen on top. */
    public void proceed(int callToAction) throws InterruptedException {
        View button = screen().findViewById(callToAction).findViewById(R.id.call_to_action_primary_button);
        until(button::isEnabled);
        assertTrue("Disabled: " + main.getResources().getResourceEntryName(callToAction), button.isEnabled());
        button.performClick();
        Launcher.runFor(Duration.ofSeconds(2));
    }

    /** Scrolls the list (as it fills) until a row whose view of that id shows the text, ignoring spaces around it; returns the row. */
    public static View row(RecyclerView list, int id, String text) throws InterruptedException {
        View[] found = new View[1];
        until(() -> {
            for (int position = 0; position < list.getAdapter().getItemCount() && found[0] == null; position++) {
                list.scrollToPosition(position);
                Launcher.runFor(Duration.ofMillis(100));
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    TextView view = id == View.NO_ID ? shown(row, text) : row.findViewById(id);
                    if (view != null && view.getText().toString().trim().equals(text)) {
                        found[0] = row;
                    }
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("No row " + text);
        }
        return found[0];
    }

    /** The row of the screen's list that shows the text somewhere. */
    public View row(int list, String text) throws InterruptedException {
        return row(screen().findViewById(list), View.NO_ID, text);
    }

    private static TextView shown(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks a state on the picker the state field opens: searches its first letters and taps it. */
    public void pickState(String state) throws InterruptedException {
        focus(R.id.your_information_state);
        await(BellaLiaFragment.class);
        type(R.id.search_input_text, state.substring(0, 3));
        row(R.id.state_picker_list, state).performClick();
        settle();
    }

    /** Picks an address found by the words typed on the address search that the address field opens. */
    public void pickAddress(String typed, String address) throws InterruptedException {
        Fragment form = top();
        tap(R.id.your_information_address);
        type(R.id.address_autocomplete_input, typed);
        // Typing is debounced for 400 ms of real time.
        Thread.sleep(600);
        settle();
        row(R.id.address_autocomplete_recycler_view, address).performClick();
        until(() -> top() == form);
        settle();
    }

    /** Your Information filled in with Alice's e-mail, her name and the Boston address picked on the address search. */
    public void yourInformation() throws InterruptedException {
        type(R.id.your_information_email, "alice@example.com");
        type(R.id.your_information_first_name, "Alice");
        type(R.id.your_information_last_name, "Lee");
        pickAddress("12 main", "12 Main Street, Boston, MA 02108, USA");
    }

    /** On to the shipping method from Your Information filled in as yourInformation() does. */
    public void toShipping() throws InterruptedException {
        yourInformation();
        proceed(R.id.your_information_call_to_action);
        await(ShippingFragment.class);
    }

    /** On to the payment with the shipping method chosen for her. */
    public void toPayment() throws InterruptedException {
        toShipping();
        proceed(R.id.shipping_call_to_action);
        await(PaymentFragment.class);
    }

    /** Types a new card on the payment screen. */
    public void newCard(String number, String expiry, String cvv) throws InterruptedException {
        type(R.id.payment_credit_card_number_input, number);
        type(R.id.payment_valid_date_input, expiry);
        type(R.id.payment_cvv_input, cvv);
    }

    /** On to the order summary, paying with a new card billed to the address shipped to. */
    public void toOrderSummary(String cardNumber) throws InterruptedException {
        toPayment();
        newCard(cardNumber, "1230", "123");
        if (!((CheckBox) screen().findViewById(R.id.payment_same_as_shipping_checkbox)).isChecked()) {
            tap(R.id.payment_address);
        }
        proceed(R.id.payment_call_to_action_view);
        await(OrderSummaryFragment.class);
    }

    /** Types a code into a gift card or promotion input of the discount screen and taps its action. */
    public void code(int input, String code) throws InterruptedException {
        ((TextView) screen().findViewById(input).findViewById(R.id.discount_code_input)).setText(code);
        settle();
        screen().findViewById(input).findViewById(R.id.discount_input_action).performClick();
        settle();
    }

    /** The purchase's checkout store (the purchase scope's), whose token names the checkout at the stand-in. */
    public static CheckoutStore store() {
        String scope = KoinJavaComponent.get(ScopeHolder.class).scopeId;
        return (CheckoutStore) GlobalContext.INSTANCE.get().getScope(scope).get(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
    }

    /** The purchase's checkout as the stand-in holds it. */
    public Store.Checkout checkout() throws IOException {
        return Backend.start().store.checkouts.get(store().getCheckoutToken());
    }
}

/*
 * Drives one brand's bag repository in a signed-in session. After each call it checks that the
 * bag's lines match the lines the back end's store holds under the bag's checkout token. Each test
 * starts a signed-in host and the back end, takes the session's bag for brand-sunnyside and
 * subscribes to its stream before any change, so every emitted bag is recorded. last() reads the
 * newest emission, and lines() renders both sides as "variant xN" so one equality checks them
 * together.
 */
package app.shoppingbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.source.shoppingbag.MissingBagItemException;

import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** One brand's bag of a signed-in user, kept in the stand-in's cart: lines added, changed, cut to the stock and removed. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingBagStoreTest {
    private ShoppingBagRepository bag;
    /**
     * Subscribed in signIn before any change, so it records every bag the repository emits from
     * then on.
     */
    private TestSubscriber<ShoppingBag> bags;
    private Store shop;

    @Before
    public void signIn() throws Exception {
        SignedInHost.start();
        shop = Backend.start().store;
        // The session scope is looked up only after SignedInHost.start has signed in, so these
        // steps must keep this order.
        bag = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(ShoppingBagProvider.class, null, null).bagFor("brand-sunnyside");
        bags = bag.getBag().test();
    }

    @After
    public void stopKoin() {
        // Stopping the global Koin context drops the session scope, so the next test's start
        // builds a new bag and subscriber.
        GlobalContext.INSTANCE.stop();
    }

    private ShoppingBag last() {
        // Throws if the subscriber has received nothing yet; it is read only after a call has
        // completed with blockingAwait.
        return bags.values().get(bags.valueCount() - 1);
    }

    /** The bag's lines, "variant xN", and the stand-in's cart under the bag's token, the same way. */
    private List<List<String>> lines() {
        List<String> inBag = new ArrayList<>();
        for (ShoppingBagItem item : last().items) {
            inBag.add(item.variantId + " x" + item.quantity);
        }
        List<String> inCart = new ArrayList<>();
        // A token with no cart in the store yields null, and the cart side is then an empty list.
        Store.Checkout cart = shop.checkouts.get(last().checkoutToken);
        for (Store.Line line : cart != null ? cart.lines : List.<Store.Line>of()) {
            inCart.add(line.variant.id + " x" + line.quantity);
        }
        return List.of(inBag, inCart);
    }

    @Test
    public void theSameVariantAgainRaisesItsLineAndTheLastLineGoneEndsTheCart() {
        TestSubscriber<Integer> lineCounts = bag.getItemCount().test();

        // The second add of v-lantern raises its line to 2 rather than adding a line, so both
        // sides end with two lines.
        bag.addItem("p-lantern", "v-lantern", 1, "!room").blockingAwait();
        bag.addItem("p-lantern", "v-lantern", 1, "!room").blockingAwait();
        bag.addItem("p-hammock", "v-hammock", 1, "!room").blockingAwait();
        String token = last().checkoutToken;
        assertEquals(List.of(List.of("v-lantern x2", "v-hammock x1"), List.of("v-lantern x2", "v-hammock x1")), lines());
        // The item count counts lines, not units: the last three emissions are 1, then 1 again
        // (the lantern raised to 2 is still one line), then 2 with the hammock.
        assertEquals(List.of(1, 1, 2), lineCounts.values().subList(lineCounts.valueCount() - 3, lineCounts.valueCount()));

        // Iterates the items of the bag before any removal; each removeItem completes before the
        // next, and removing the last line ends the store's cart under the saved token.
        for (ShoppingBagItem item : last().items) {
            bag.removeItem(item.lineItemId).blockingAwait();
        }
        assertEquals(List.of(), last().items);
        assertNull(shop.checkouts.get(token));
        bag.addItem("p-hammock", "v-hammock", 1, "!room").blockingAwait();
        // An add after the cart ended starts a new checkout, so the bag's token differs from the
        // saved one.
        assertNotEquals(token, last().checkoutToken);
    }

    @Test
    public void aQuantityIsSetOnItsLineAndCutToWhatTheShopStillHas() {
        bag.addItem("p-lantern", "v-lantern", 1, "!room").blockingAwait();
        // Subscribed after the first add, so only events from the updates below are seen.
        TestSubscriber<CartEvent> events = bag.getQuantityEvents().test();

        bag.updateQuantity("p-lantern", "v-lantern", 3, "!room").blockingAwait();
        assertEquals(List.of(List.of("v-lantern x3"), List.of("v-lantern x3")), lines());
        // Asking for 30 leaves the line at 12, what the store still has; the single
        // QuantityChange(12) is then the only event, since the change to 3 stayed within stock.
        bag.updateQuantity("p-lantern", "v-lantern", 30, "!room").blockingAwait();
        assertEquals(List.of(List.of("v-lantern x12"), List.of("v-lantern x12")), lines());
        events.assertValue(new CartEvent.QuantityChange(12));

        // Updating a variant that has no line in the bag fails with MissingBagItemException
        // instead of adding it.
        bag.updateQuantity("p-hammock", "v-hammock", 1, "!room").test().assertError(MissingBagItemException.class);
    }
}

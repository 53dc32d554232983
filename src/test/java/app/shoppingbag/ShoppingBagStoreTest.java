package app.shoppingbag;

import static org.junit.Assert.assertEquals;

import com.evdedex.maven.android.source.shoppingbag.MissingBagItemException;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** One brand's bag: adding, changing and removing lines, and a change the shop's stock cuts short. */
public class ShoppingBagStoreTest {
    private final ShopBackEnd shop = new ShopBackEnd();
    private ShoppingBagRepository bag;
    private TestSubscriber<ShoppingBag> bags;

    @Before
    public void setUp() {
        shop.product("mug", "Mug", ShopBackEnd.variant("mug-red", "4.50", 5, "Color=Red"), ShopBackEnd.variant("mug-blue", "5.00", 5, "Color=Blue"));
        bag = shop.bag();
        bags = bag.getBag().test();
    }

    private List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (ShoppingBagItem item : bags.values().get(bags.valueCount() - 1).items) {
            lines.add(item.variantId + " x" + item.quantity);
        }
        return lines;
    }

    @Test
    public void addingTheSameVariantAgainRaisesItsLineAndANewVariantGetsItsOwnLine() {
        TestSubscriber<Integer> lineCounts = bag.getItemCount().test();

        bag.addItem("mug", "mug-red", 1, "!room").test().assertComplete();
        bag.addItem("mug", "mug-red", 1, "!room").test().assertComplete();
        bag.addItem("mug", "mug-blue", 1, "!room").test().assertComplete();

        assertEquals(List.of("addItem new-cart mug/mug-red x1", "updateItem line-1 mug/mug-red x2", "addItem cart-1 mug/mug-blue x1"), shop.calls);
        assertEquals(List.of("mug-red x2", "mug-blue x1"), lines());
        lineCounts.assertValues(1, 1, 2);
    }

    @Test
    public void aQuantityIsSetOnItsLineAndCutToWhatTheShopStillHas() {
        bag.addItem("mug", "mug-red", 1, "!room").test();
        TestSubscriber<CartEvent> events = bag.getQuantityEvents().test();

        bag.updateQuantity("mug", "mug-red", 3, "!room").test().assertComplete();
        shop.failNext = ShopBackEnd.outOfStock(2);
        bag.updateQuantity("mug", "mug-red", 9, "!room").test().assertComplete();
        bag.updateQuantity("mug", "mug-blue", 1, "!room").test().assertError(MissingBagItemException.class);

        assertEquals(List.of("addItem new-cart mug/mug-red x1", "updateItem line-1 mug/mug-red x3",
                "updateItem line-1 mug/mug-red x9", "updateItem line-1 mug/mug-red x2"), shop.calls);
        assertEquals(List.of("mug-red x2"), lines());
        events.assertValue(new CartEvent.QuantityChange(2));
    }

    @Test
    public void removingTheLastLineEmptiesTheBagWithoutAskingForTheCart() {
        bag.addItem("mug", "mug-red", 1, "!room").test();

        bag.removeItem("line-1").test().assertComplete();

        assertEquals(List.of("addItem new-cart mug/mug-red x1", "deleteItem line-1"), shop.calls);
        assertEquals(List.of(), lines());
        bag.addItem("mug", "mug-blue", 1, "!room").test().assertComplete();
        assertEquals("addItem new-cart mug/mug-blue x1", shop.calls.get(2));
    }
}

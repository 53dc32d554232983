package app.shoppingbag.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.analytics.events.ReportBodyMapperImpl;
import app.checkout2.ProductRepository;
import app.checkout3.CheckoutBackEnd;
import app.checkout3.EventReportApi;
import app.common.util.ErrorReporter;
import app.di.NavigationCallbacks;
import app.errordialog.ErrorDialogPresenter;
import app.message.source.ChatUser;
import app.message.source.room.RoomCreateTask;
import app.message.source.room.RoomType;
import app.resources.ids.ResourceIds;
import app.shoppingbag.ScreenHost;
import app.shoppingbag.ShopBackEnd;
import app.shoppingbag.ShoppingBagRepository;
import app.shoppingbag.listeners.ShoppingBagListItem;
import app.user.profile.Contact;
import app.view.layout.PriceFormatter;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MavenApplication;
import e.a.a.a.a.sms.CampaignPreferences;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The bag screen of brand "brand" (a member of the shopper's room) holding two red mugs at $4.50,
 * in stock, and a blue one at $5.00, sold out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShoppingBagFragmentTest {
    private final ShopBackEnd shop = new ShopBackEnd();
    private final ScreenHost host = new ScreenHost();
    private final List<String> analytics = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();
    private final List<String> navigation = new ArrayList<>();
    private final TestScheduler timeouts = new TestScheduler();
    private ErrorDialogPresenter errorDialogs;
    private ShoppingBagViewModel model;
    private ShoppingBagFragment fragment;
    private View screen;

    @Before
    public void setUp() {
        shop.product("mug", "Mug", ShopBackEnd.variant("mug-red", "4.50", 5), ShopBackEnd.variant("mug-blue", "5.00", 0));
        ShoppingBagRepository bag = shop.bag();
        bag.getBag().test();
        bag.addItem("mug", "mug-red", 1, "!room").andThen(bag.addItem("mug", "mug-red", 1, "!room"))
                .andThen(bag.addItem("mug", "mug-blue", 1, "!room")).test().assertComplete();
        ChatUser shopper = new ChatUser("Shopper");
        ChatUser brand = new ChatUser("maven_brand_6272616e64");
        String roomId = Single.create(new RoomCreateTask<>(shopper.rooms, RoomType.P2P, null,
                List.of(new Contact.Member(brand.id(), "brand", "Mugs", null)), "LOCAL_ID_1", null, null)).blockingGet();
        ChatUser.await("the invite", () -> brand.store.getRoom(roomId) != null);
        brand.store.getRoom(roomId).join(null);

        Application application = RuntimeEnvironment.getApplication();
        e0.b.s now = e0.b.s.of(Schedulers.trampoline());
        errorDialogs = new ErrorDialogPresenter(new MavenApplication(), e0.b.s.of(timeouts), now);
        CheckoutBackEnd checkout = new CheckoutBackEnd();
        checkout.startBuyNow(true);
        checkout.answers.put("deleteGiftCards", "{}");
        model = new ShoppingBagViewModel("brand", roomId, new ErrorReporter(errorDialogs), now, now,
                block -> block.invoke(ShopBackEnd.recorder(NavigationCallbacks.class, navigation)), bag, checkout.store, checkout.repository(),
                new ProductRepository(shop, new CampaignPreferences(application.getSharedPreferences("campaign", 0))),
                new BusinessEventReporter(ShopBackEnd.recorder(EventReportApi.class, reports), "me", new ReportBodyMapperImpl()),
                shopper.rooms, ShopBackEnd.recorder(AnalyticsTracker.class, analytics), new PriceBagStateMapper(new PriceFormatter(application.getResources())));
        ChatUser.await("the brand in the room", () -> !analytics.isEmpty());
        fragment = new ShoppingBagFragment();
        Bundle arguments = new Bundle();
        arguments.putString("BRAND_MAVEN_ID_KEY", "brand");
        arguments.putString("CATALOG_ROOM_ID_KEY", roomId);
        fragment.setArguments(arguments);
        screen = host.show(fragment, model).requireView();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private BagViewState.ItemsState items() {
        return (BagViewState.ItemsState) model.viewStates.get(Reflection.getOrCreateKotlinClass(BagViewState.class)).Q();
    }

    private String total() {
        return ((TextView) screen.findViewById(ResourceIds.call_to_action_title)).getText().toString();
    }

    @Test
    public void theSubtotalWeighsPricesByQuantityAndASoldOutLineHoldsBackTheCheckout() {
        BagViewState.ItemsState items = items();
        assertEquals(3, ((ShoppingBagListItem.FooterState) items.items.get(2)).itemCount);
        assertFalse(screen.findViewById(ResourceIds.call_to_action_primary_button).isEnabled());
        assertEquals(screen.getContext().getString(R.string.shopping_bag_call_to_action_out_of_stock_message),
                ((TextView) screen.findViewById(ResourceIds.call_to_action_subtitle)).getText().toString());
        String withSoldOut = total();

        model.shoppingBagSource.removeItem(((ShoppingBagListItem.ShoppingBagItemViewState) items.items.get(1)).itemId).test().assertComplete();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("$14.00", "$9.00"), List.of(withSoldOut, total()));
        assertTrue(screen.findViewById(ResourceIds.call_to_action_primary_button).isEnabled());
    }

    @Test
    public void checkingOutReportsTheCheckoutStartAndTheCartClick() {
        analytics.clear();
        reports.clear();

        screen.findViewById(ResourceIds.call_to_action_primary_button).setEnabled(true);
        screen.findViewById(ResourceIds.call_to_action_primary_button).performClick();
        ChatUser.await("the next checkout screen", () -> !navigation.isEmpty());

        assertEquals(1, analytics.size());
        assertTrue(analytics.get(0).startsWith("beginCheckout brand, maven_brand_6272616e64, "));
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).startsWith("reportPrice ") && reports.get(0).endsWith("CartClickedEvent"));
    }

    @Test
    public void aFailedRemovalShowsTheBagsErrorDialog() {
        shop.failNext = new IOException("offline");

        ShoppingBagFragment.removeBagItem(fragment, (ShoppingBagListItem.ShoppingBagItemViewState) items().items.get(0));
        timeouts.triggerActions();

        assertEquals(R.string.shopping_bag_remove_from_bag_error_message, errorDialogs.errorDialogSubject.Q().dialogText.messageRes);
    }
}

package app.payment.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.checkout.CheckoutPrice;
import app.checkout.PurchaseFlowMetadata;
import app.checkout.PurchaseHost;
import app.checkout.payment.CardNumber;
import app.checkout.payment.PaymentCard;
import app.checkout.rx.CheckoutInfo;
import app.checkout.rx.ProductInfo;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.checkout3.AddressType;
import app.checkout3.EcommercePlatform;
import app.checkout3.ProductData;
import app.checkout3.ProductVariant;
import app.user.profile.UserProfileManager;
import com.evdedex.maven.android.R;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.HttpException;
import retrofit2.Response;

/** The payment processing screen, opened from the business chat where a buy-now purchase started. */
@RunWith(RobolectricTestRunner.class)
public class ProcessingFragmentTest {

    @After
    public void tearDown() {
        PurchaseHost.stop();
    }

    @Test
    public void aDeclinedPaymentClosesOnlyThisScreenAndAPaidOneStoresTheAddressAndReturnsToTheChat() throws Exception {
        PurchaseHost host = new PurchaseHost().start(true);
        // The brand's room: the brand's chat id carries its maven id "brand" in hex.
        HomeServer server = HomeServer.forUrl("https://matrix.example");
        Credentials brand = server.registerUser("maven_brand_6272616e64", "Brand");
        Credentials alice = server.registerUser("alice", "Alice");
        CreateRoomParams params = new CreateRoomParams();
        params.invitedUserIds = Collections.singletonList(alice.userId);
        params.creation_content = Collections.singletonMap("m.room.type", "business");
        String roomId = server.createRoom(brand.accessToken, params);
        server.join(alice.accessToken, roomId);
        ProductVariant variant = new ProductVariant("v1", "20.00", "USD", 5, false, Collections.emptyList(), null, null, true);
        host.store.startPurchase(new PurchaseFlowMetadata(roomId, "brand", EcommercePlatform.SHOPIFY), new CheckoutInfo.BuyNowInfo(
                new ProductInfo(new ProductData("p1", "Mug", "", Collections.singletonList(variant), null, null), variant, 1, EcommercePlatform.SHOPIFY)), true);
        host.store.saveCheckoutToken("token");
        CustomerAddressInformation address = new CustomerAddressInformation("United States", "Ada", "Lovelace", "1 Main St", "", "Austin", "Texas", "78701");
        host.store.setBillingAddress(address);
        host.store.setPaymentMethod(new PaymentCard("", "Ada", "Lovelace", new CardNumber("4242424242424242", null), "12", "31", "123", "4242", false));
        host.store.setPrice(new CheckoutPrice(27.0, 27.0, 2.0, 5.0, false, 0.0, 0.0, 64));
        host.go(router -> { router.showBusinessChat(roomId, ""); return Unit.INSTANCE; });
        Object chat = host.top();

        host.backEnd.answers.put("createPayment", new HttpException(Response.error(422, ResponseBody.create(MediaType.parse("application/json"),
                "{\"errors\":{\"payment\":[{\"message\":\"Card declined\"}]}}"))));
        TestSubscriber<Set<CheckoutResult>> errors = host.store.observeSelectedOptions().test();
        host.go(router -> { router.showProcessing(); return Unit.INSTANCE; });
        host.top();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.processing_failed_message), ShadowToast.getTextOfLatestToast());
        errors.assertValue(Collections.singleton(new CheckoutResult.PaymentError("Card declined")));
        assertTrue(host.top() != null && !(host.top() instanceof ProcessingFragment));

        host.backEnd.answers.remove("createPayment");
        host.go(router -> { router.showProcessing(); return Unit.INSTANCE; });
        host.top();

        assertEquals(chat, host.top());
        assertEquals(2, host.backEnd.calls.stream().filter(call -> call.equals("createPayment [brand]")).count());
        UserProfileManager profile = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(UserProfileManager.class, null, null);
        assertEquals(address, profile.currentUserFlowable.blockingFirst().addresses.get(AddressType.SHIPPING));
        assertEquals(PaymentCard.EMPTY, host.store.observePaymentMethod().i());
    }
}

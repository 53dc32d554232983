package app.checkout3;

import android.app.Application;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import app.checkout.CheckoutRequestFactoryImpl;
import app.checkout.CheckoutStore;
import app.checkout.CheckoutStoreImpl;
import app.checkout.PurchaseFlowMetadata;
import app.checkout.rx.CheckoutInfo;
import app.checkout.rx.CheckoutPresenter;
import app.checkout.rx.CheckoutRepository;
import app.checkout.rx.ProductInfo;
import app.checkout2.PaymentRepository;
import app.common.util.ErrorReporter;
import app.di.NavigationCallbacks;
import app.di.NavigatorConfigurer;
import app.errordialog.ErrorDialogPresenter;
import app.media.upload.AvatarUrlProvider;
import app.purchase.checkout.CheckoutPaymentApiImpl;
import app.session.credentials.MavenCredentials;
import app.user.profile.UserProfileManager;
import app.view.layout.PriceFormatter;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MavenApplication;
import com.github.tony19.loggly.LogglyClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import e.a.a.a.a.sms.CampaignPreferences;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.gallarel.androidsdk.HomeServerConnectionConfig;
import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.core.ContentManager;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The checkout and consumer REST interfaces answered in memory for tests (the back end is outside
 * the app): each call is logged as "name [arguments]" and answered from answers by its name, with a
 * JSON body read the way Retrofit's Gson converter reads it, or with a Throwable. Beside it, what
 * the purchase tests share: the checkout store of a started purchase, and a screen host.
 */
public final class CheckoutBackEnd implements CheckoutApi, HeaderApi {
    public final Map<String, Object> answers = new HashMap<>();
    public final List<String> calls = new ArrayList<>();
    /** Background and main thread at once; request timeouts are counted on a clock that stands. */
    public final e0.b.s now = e0.b.s.of(Schedulers.trampoline());
    public final ErrorReporter errors = new ErrorReporter(new ErrorDialogPresenter(new MavenApplication(), e0.b.s.of(new TestScheduler()), now));
    public PaymentRepository payments;
    public CheckoutStore store;

    public CheckoutBackEnd() {
        answers.put("getCards", "[]");
        answers.put("getConsumer", "{\"id\":\"me\",\"displayName\":\"Me\",\"phone\":\"+15550100\",\"email\":\"me@example.com\"}");
        answers.put("getAddresses", "{}");
    }

    private <T> e0.b.t<T> answer(Type type, String name, Object... arguments) {
        calls.add(name + " " + Arrays.toString(arguments));
        Object answer = answers.get(name);
        if (answer instanceof Throwable) {
            return e0.b.t.of(Single.error((Throwable) answer));
        }
        return e0.b.t.of(Single.just(new Gson().<T>fromJson((String) answer, type)));
    }

    private Completable done(String name, Object... arguments) {
        calls.add(name + " " + Arrays.toString(arguments));
        Object answer = answers.get(name);
        return answer instanceof Throwable ? Completable.error((Throwable) answer) : Completable.complete();
    }

    /**
     * The checkout store as CheckoutViewModelFactory builds it, for a signed-in user "me", holding a
     * buy-now purchase of one $20.00 item from brand "brand", with checkout token "token".
     */
    public CheckoutStore startBuyNow(boolean shippingRequired) {
        Locale.setDefault(Locale.US);
        Application application = RuntimeEnvironment.getApplication();
        Credentials credentials = new Credentials();
        credentials.userId = "@me:server";
        ContentManager content = new ContentManager(new HomeServerConnectionConfig.Builder().withHomeServerUri(Uri.parse("https://matrix.example")).build());
        UserProfileManager user = new UserProfileManager(null, new MXDataHandler(null, credentials),
                new MavenCredentials(credentials, "me", "https://matrix.example", "https://push.example", null, false), this,
                Schedulers.trampoline(), new AvatarUrlProvider(application.getResources(), content), null, new LogglyClient("test"));
        payments = new PaymentRepository(this, new CampaignPreferences(application.getSharedPreferences("campaign", 0)), Schedulers.trampoline());
        store = new CheckoutStoreImpl(user, new PriceFormatter(application.getResources()), payments);
        ProductVariant variant = new ProductVariant("v1", "20.00", "USD", 5, false, Collections.emptyList(), null, null, shippingRequired);
        ProductData product = new ProductData("p1", "Mug", "", Collections.singletonList(variant), null, null);
        store.startPurchase(new PurchaseFlowMetadata("!room:server", "brand", EcommercePlatform.SHOPIFY),
                new CheckoutInfo.BuyNowInfo(new ProductInfo(product, variant, 1, EcommercePlatform.SHOPIFY)), shippingRequired);
        store.saveCheckoutToken("token");
        return store;
    }

    /** The checkout repository of that purchase, as CheckoutPresenterFactory builds it. */
    public CheckoutRepository repository() {
        return new CheckoutPresenter(store, new CheckoutRequestFactoryImpl(), payments, new CheckoutPaymentApiImpl(this));
    }

    /**
     * Shows a purchase screen in an activity, with Koin (stopped by the caller after the test)
     * handing out the given view models and objects by their class, as the screens look them up.
     */
    public static View show(Fragment fragment, Object... instances) {
        Module module = new Module(false, false);
        for (Object instance : instances) {
            BeanDefinition<Object> definition = new BeanDefinition<>(module.getRootScope(), JvmClassMappingKt.getKotlinClass(instance.getClass()), null,
                    (scope, parameters) -> instance, Kind.Factory, Collections.emptyList(), module.makeOptions(false, false), new Properties());
            if (instance instanceof ViewModel) {
                ModuleExtKt.setIsViewModel(definition);
            }
            ModuleKt.addDefinition(module.getDefinitions(), definition);
        }
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koin -> {
            koin.modules(module);
            return Unit.INSTANCE;
        });
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class);
        activity.get().setTheme(R.style.AppTheme);
        activity.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.requireView();
    }

    /** A stand-in for what is outside the app (analytics, the router): calls are logged as "name [arguments]". */
    @SuppressWarnings("unchecked")
    public static <T> T recorder(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(CheckoutBackEnd.class.getClassLoader(), new Class[]{type}, (proxy, method, arguments) -> {
            calls.add(method.getName() + (arguments == null ? "" : " " + Arrays.toString(arguments)));
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    /** Navigation as FlowRouter gets it: each action a view model dispatches runs on a recorder. */
    public static NavigatorConfigurer router(List<String> routes) {
        NavigationCallbacks callbacks = recorder(NavigationCallbacks.class, routes);
        return block -> block.invoke(callbacks);
    }

    @Override public e0.b.t<List<SavedCreditCard>> getCards(String mavenUid) {
        return answer(new TypeToken<List<SavedCreditCard>>() {}.getType(), "getCards", mavenUid);
    }
    @Override public e0.b.t<PromotionResponse> deleteDiscountCodes(String brand, String token) {
        return answer(PromotionResponse.class, "deleteDiscountCodes", brand, token);
    }
    @Override public Completable deleteCard(String mavenUid, String cardId) {
        return done("deleteCard", mavenUid, cardId);
    }
    @Override public e0.b.t<GiftCardResponse> deleteGiftCards(String brand, String token) {
        return answer(GiftCardResponse.class, "deleteGiftCards", brand, token);
    }
    @Override public e0.b.t<PromotionResponse> addDiscountCodes(String brand, String token, List<String> codes) {
        return answer(PromotionResponse.class, "addDiscountCodes", brand, token, codes);
    }
    @Override public e0.b.t<CheckoutResponse> getCheckout(String mavenUid, String token) {
        return answer(CheckoutResponse.class, "getCheckout", mavenUid, token);
    }
    @Override public e0.b.t<CheckoutResponse> updateAddress(String mavenUid, String token, UpdateShipToBody body) {
        return answer(CheckoutResponse.class, "updateAddress", mavenUid, token);
    }
    @Override public Completable createPayment(PaymentRequest request, String mavenUid, String campaignId, String campaignType, String business) {
        return done("createPayment", mavenUid);
    }
    @Override public Completable addCard(String mavenUid, CreditCardPostWrapper card) {
        return done("addCard", mavenUid);
    }
    @Override public e0.b.t<CheckoutResponse> createCheckout(String mavenUid, ClientDetails details, String campaignId, String campaignType, String business) {
        return answer(CheckoutResponse.class, "createCheckout", mavenUid);
    }
    @Override public e0.b.t<GiftCardResponse> addGiftCards(String brand, String token, List<GiftCardRequest> cards) {
        return answer(GiftCardResponse.class, "addGiftCards", brand, token, cards.size());
    }
    @Override public Completable updateCustomer(String mavenUid, String token, UpdateEmailBody body) {
        return done("updateCustomer", mavenUid, token);
    }
    @Override public e0.b.t<ShippingResponse> updateCheckout(String mavenUid, String token, ShopHandle handle, String campaignId, String campaignType, String business) {
        return answer(ShippingResponse.class, "updateCheckout", mavenUid, token);
    }

    @Override public e0.b.t<ConsumerProfile> getConsumer(String mavenId) {
        return answer(ConsumerProfile.class, "getConsumer", mavenId);
    }
    @Override public e0.b.t<Map<AddressType, List<ConsumerProfileAddress>>> getAddresses(String mavenId) {
        return answer(new TypeToken<Map<AddressType, List<ConsumerProfileAddress>>>() {}.getType(), "getAddresses", mavenId);
    }
    @Override public e0.b.t<ConsumerProfile> updateAboutMe(String mavenId, ConsumerProfileDemographic demographic) {
        return answer(ConsumerProfile.class, "updateAboutMe", mavenId);
    }
    @Override public Completable addAddress(String mavenId, ConsumerProfileAddress address) {
        return done("addAddress", mavenId);
    }
    @Override public e0.b.t<UserInfo> searchConsumers(GetUserInfoBody body) {
        return answer(UserInfo.class, "searchConsumers");
    }
    @Override public e0.b.t<List<ConsumerProfileUser>> lookupConsumers(String mavenId, GetUsersByNumbersBody body, int page, int pageSize) {
        return answer(new TypeToken<List<ConsumerProfileUser>>() {}.getType(), "lookupConsumers", mavenId);
    }
}

package app.checkout;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkout.rx.CheckoutInfo;
import app.checkout.rx.ProductInfo;
import app.checkout3.CheckoutApi;
import app.checkout3.CheckoutBackEnd;
import app.checkout3.EcommercePlatform;
import app.checkout3.HeaderApi;
import app.checkout3.ProductData;
import app.checkout3.ProductVariant;
import app.di.NavigationCallbacks;
import app.di.NavigatorConfigurer;
import app.login.session.LoginController;
import app.login.session.PushSessionService;
import app.session.credentials.MavenCredentials;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import launcher.Launcher;

import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/**
 * The app started signed in through its own wiring (MavenApplication's Koin graph, FlowRouter),
 * with the REST back end outside it answered in memory (each checkout call's arguments kept by
 * name in args), and a buy-now purchase of one $20.00 mug started in the purchase scope's store.
 */
public final class PurchaseHost {
    public final CheckoutBackEnd backEnd = new CheckoutBackEnd();
    public final Map<String, Object[]> args = new HashMap<>();
    private final Module fakes = new Module(false, true);
    public MainActivity main;
    public CheckoutStore store;

    public PurchaseHost() throws Exception {
        Launcher.installHost();
        fake(HeaderApi.class, backEnd);
        fake(CheckoutApi.class, Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{CheckoutApi.class}, (proxy, method, arguments) -> {
            args.put(method.getName(), arguments);
            return method.invoke(backEnd, arguments);
        }));
    }

    public <T> PurchaseHost fake(Class<T> type, Object instance) {
        fakes.getDefinitions().add(new BeanDefinition<>(fakes.getRootScope(), Reflection.getOrCreateKotlinClass(type), null,
                (scope, parameters) -> instance, Kind.Single, Collections.emptyList(), new Options(false, true, false), new Properties()));
        return this;
    }

    /** Signs in, opens the main screen and starts the purchase; the store is the purchase scope's. */
    public PurchaseHost start(boolean shippingRequired) throws Exception {
        GlobalContextExtKt.loadKoinModules(fakes);
        String matrixUrl = "https://matrix.example";
        Credentials user = HomeServer.forUrl(matrixUrl).registerUser("alice", "Alice");
        LoginController sessions = (LoginController) KoinJavaComponent.get(PushSessionService.class);
        sessions.credentialsStore.save(new MavenCredentials(user, "maven-alice", matrixUrl, "https://push.example", null, false));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Launcher.runFor(Duration.ofSeconds(2));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        Launcher.runFor(Duration.ofMillis(500));

        String scopeId = KoinJavaComponent.get(ScopeHolder.class).scopeId;
        store = (CheckoutStore) GlobalContext.INSTANCE.get().getScope(scopeId).get(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        ProductVariant variant = new ProductVariant("v1", "20.00", "USD", 5, false, Collections.emptyList(), null, null, shippingRequired);
        ProductData product = new ProductData("p1", "Mug", "", Collections.singletonList(variant), null, null);
        store.startPurchase(new PurchaseFlowMetadata("!room:server", "brand", EcommercePlatform.SHOPIFY),
                new CheckoutInfo.BuyNowInfo(new ProductInfo(product, variant, 1, EcommercePlatform.SHOPIFY)), shippingRequired);
        return this;
    }

    /** Runs a navigation block as a view model would and returns the screen on top afterwards. */
    public Fragment go(Function1<NavigationCallbacks, Unit> route) throws InterruptedException {
        KoinJavaComponent.<NavigatorConfigurer>get(NavigatorConfigurer.class).configureNavigation(route);
        return top();
    }

    public Fragment top() throws InterruptedException {
        Launcher.runFor(Duration.ofMillis(500));
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
    }

    public static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void stop() {
        GlobalContext.INSTANCE.stop();
    }
}

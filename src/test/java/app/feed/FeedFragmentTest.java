package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout3.ConsumerProfile;
import app.checkout3.EventReportApi;
import app.checkout3.FeedResponse;
import app.checkout3.HeaderApi;
import app.checkout3.MavenFeedApi;
import app.checkout3.MavenReportLineItem;
import app.checkout3.ProductActivity;
import app.checkout3.ReportEvent;
import app.checkout3.ShareId;
import app.checkout3.SharedProductData;
import app.checkout3.SharedProductsApi;
import app.login.session.LoginController;
import app.login.session.PushSessionService;
import app.session.credentials.MavenCredentials;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;
import kotlin.jvm.internal.Reflection;
import launcher.Launcher;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The feed page of the main screen through the app's own wiring, with the REST back end faked. */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {
    private static final String QUESTION = "Which size should I take? " + "I usually wear a nine but these run small. ".repeat(5);
    private final List<String> feedRequests = new ArrayList<>();
    private final List<Object> shared = new ArrayList<>();

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> BeanDefinition<T> fake(Module module, Class<T> type, BiFunction<String, Object[], Object> answers) {
        T api = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answers.apply(method.getName(), args));
        return new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(type), null,
                (scope, parameters) -> api, Kind.Single, Collections.emptyList(), new Options(false, true, false), new Properties());
    }

    /** The consumer profile and the feed (one long question near the user, about a variant); shares and reports are noted. */
    private void fakeBackEnd() {
        ConsumerProfile alice = new ConsumerProfile();
        alice.id = "maven-alice";
        alice.displayName = "Alice";
        alice.phone = "+12025550100";
        ProductActivity.ProductQuestion question = new ProductActivity.ProductQuestion();
        question.intentId = "intent1";
        question.question = QUESTION;
        question.productId = "shoe1";
        question.productTitle = "Runner";
        question.productImageUrl = "https://img.example/runner.png";
        question.brandMavenId = "brand1";
        question.variantId = "v1";
        question.variantTitle = "Red";
        Module fakes = new Module(false, true);
        fakes.getDefinitions().add(fake(fakes, HeaderApi.class, (name, args) -> e0.b.t.of(
                name.equals("getConsumer") ? Single.just(alice) : Single.just(Collections.emptyMap()))));
        fakes.getDefinitions().add(fake(fakes, MavenFeedApi.class, (name, args) -> {
            feedRequests.add(name);
            return e0.b.t.of(Single.just(new FeedResponse(List.of(question))));
        }));
        fakes.getDefinitions().add(fake(fakes, SharedProductsApi.class, (name, args) -> {
            shared.add(args[0]);
            ShareId id = new ShareId();
            id.sharedProductUuid = "share1";
            return e0.b.h.of(Flowable.just(id));
        }));
        fakes.getDefinitions().add(fake(fakes, EventReportApi.class, (name, args) -> {
            shared.add(args[0]);
            return Completable.complete();
        }));
        GlobalContextExtKt.loadKoinModules(fakes);
    }

    private MainActivity signedIn() throws Exception {
        Launcher.installHost();
        fakeBackEnd();
        Credentials user = HomeServer.forUrl("https://matrix.example").registerUser("alice", "Alice");
        ((LoginController) KoinJavaComponent.get(PushSessionService.class)).credentialsStore.save(
                new MavenCredentials(user, "maven-alice", "https://matrix.example", "https://push.example", null, false));
        return signedInStart();
    }

    private static MainActivity signedInStart() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Launcher.runFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Launcher.runFor(Duration.ofSeconds(1));
        return main;
    }

    private static String question(RecyclerView list) {
        return ((QuestionViewHolder) list.findViewHolderForAdapterPosition(0)).questionView.getText().toString();
    }

    private static void toggleReadMore(RecyclerView list) throws InterruptedException {
        QuestionViewHolder holder = (QuestionViewHolder) list.findViewHolderForAdapterPosition(0);
        holder.questionTextTruncator.clickSpan.onClick(holder.questionView);
        Launcher.runFor(Duration.ofMillis(500));
    }

    @Test
    public void nearbyQuestionsShowWithAReadMoreThatFlipsAndTheLocationDialogIsAskedOnce() throws Exception {
        MainActivity main = signedIn();
        Dialog locationDialog = ShadowDialog.getLatestDialog();
        assertTrue(locationDialog != null && locationDialog.isShowing());
        locationDialog.dismiss();
        Launcher.runFor(Duration.ofMillis(300));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("FEED_PREFERENCES", 0).getBoolean("LOCATION_SHOWN", false));

        FeedFragment feed = (FeedFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = feed.requireView().findViewById(R.id.feed_list);
        Launcher.runFor(Duration.ofSeconds(2));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(feedRequests.contains("fetchFeed"));
        assertEquals(QUESTION.substring(0, 140) + "... Read more", question(list));
        toggleReadMore(list);
        assertEquals(QUESTION + " Read less", question(list));
        toggleReadMore(list);
        assertEquals(QUESTION.substring(0, 140) + "... Read more", question(list));

        // The next start of the main screen does not ask again (the update dialog is built hidden).
        ShadowDialog.reset();
        signedInStart();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void sharingAQuestionOpensAChooserWithItsShareIdAndReportsTheVariantAsked() throws Exception {
        MainActivity main = signedIn();
        FeedFragment feed = (FeedFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = feed.requireView().findViewById(R.id.feed_list);
        Launcher.runFor(Duration.ofSeconds(2));
        // The "more" button's menu, picked without drawing the popup.
        View.OnClickListener more = shadowOf(((QuestionViewHolder) list.findViewHolderForAdapterPosition(0)).moreOptions).getOnClickListener();
        Field menu = more.getClass().getDeclaredField("menuItemListener");
        menu.setAccessible(true);
        ((PopupMenu.OnMenuItemClickListener) menu.get(more)).onMenuItemClick(new RoboMenuItem(R.id.item_feed_question_share));
        Launcher.runFor(Duration.ofSeconds(1));

        assertEquals(new SharedProductData("brand1", "shoe1", "v1"), shared.get(0));
        MavenReportLineItem reported = ((ReportEvent.BrandEvent.ProductEntryEvent) shared.get(1)).productLineItem;
        assertEquals(List.of("shoe1", "v1", "Runner - Red", "Red"), Arrays.asList(reported.productId, reported.variantId, reported.name, reported.variantTitle));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("share1"));
    }
}

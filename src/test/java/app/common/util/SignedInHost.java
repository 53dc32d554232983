package app.common.util;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.NavigationCallbacks;
import app.di.NavigatorConfigurer;
import app.feed.FeedAdapter;
import app.feed.FeedItem;
import app.session.credentials.MavenCredentials;
import backend.Backend;
import backend.Store;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import launcher.Launcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host of the tests of jobs: does what the launcher does (the back end's stand-in, the
 * device's parts, MavenApplication's own Koin graph), starts the app at StartActivity and signs a
 * user in through the stand-in as a user does, with the code that the stand-in's SMS gateway
 * logged.
 */
public final class SignedInHost {
    private static final Pattern SMS = Pattern.compile("To (\\+\\d+): (\\d{6}) : .*");
    private static int numbers;
    private static int askers;
    /** The activities this host created, to move them through their lifecycle as a device does. */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private static <T extends Activity> T create(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Starts the app as the launcher does; returns StartActivity once the splash is over. */
    public static StartActivity launch() throws Exception {
        Launcher.installHost();
        return open(null);
    }

    /** Opens the app again with the intent (a tapped link: ACTION_VIEW and its URI); returns StartActivity after the splash. */
    public static StartActivity open(Intent intent) throws InterruptedException {
        StartActivity start = create(StartActivity.class, intent);
        Launcher.runFor(Duration.ofSeconds(2));
        return start;
    }

    /** A number that no one has signed up with in this run, as a user types it. */
    public static String newNumber() {
        return String.format("(202) 555-%04d", 9000 + ++numbers);
    }

    /** The last code the stand-in's SMS gateway sent to the number (E.164). */
    public static String smsCode(String number) {
        String code = null;
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("SmsGateway");
        for (ShadowLog.LogItem item : items) {
            Matcher sms = SMS.matcher(item.msg);
            if (sms.matches() && sms.group(1).equals(number)) {
                code = sms.group(2);
            }
        }
        assertNotNull("No code sent to " + number, code);
        return code;
    }

    /** Types the number on the sign-up screen and continues to the code screen. */
    public static void enterNumber(StartActivity start, String typed) throws InterruptedException {
        ((TextView) start.findViewById(R.id.signup_phoneNumber)).setText(typed);
        Launcher.runFor(Duration.ofMillis(300));
        start.findViewById(R.id.signup_nextButton).performClick();
        Launcher.runFor(Duration.ofSeconds(1));
    }

    /** Types the code on the code screen. */
    public static void enterCode(StartActivity start, String code) throws InterruptedException {
        ((TextView) start.findViewById(R.id.codevalidation_pin)).setText(code);
        Launcher.runFor(Duration.ofSeconds(1));
    }

    /** Waits for the screen to start an activity of the type, and creates it as the device does. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            Launcher.runFor(Duration.ofMillis(100));
            for (Intent started; intent == null && (started = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(type.getName())) {
                    intent = started;
                }
            }
        }
        assertNotNull("No " + type.getSimpleName() + " started by " + from, intent);
        // As on a device, the screen pauses before the next one comes up, and stops after it.
        ActivityController<?> previous = CONTROLLERS.get(from);
        if (previous != null) {
            previous.pause();
        }
        T activity = create(type, intent);
        if (previous != null) {
            previous.stop();
            if (from.isFinishing()) {
                previous.destroy();
                CONTROLLERS.remove(from);
            }
        }
        Launcher.runFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Signs in with the number (typed as a user types it; a US number) from the start; returns the main screen. */
    public static MainActivity signIn(String typed) throws Exception {
        StartActivity start = launch();
        enterNumber(start, typed);
        enterCode(start, smsCode("+1" + typed.replaceAll("[^0-9]", "")));
        return next(start, MainActivity.class);
    }

    /**
     * A new start of the app by a signed-in user, as after its process ended: the app's in-memory
     * state and Koin graph anew, the device's stored data and the stand-ins as they were; returns
     * the main screen.
     */
    public static MainActivity restart() throws Exception {
        GlobalContext.INSTANCE.stop();
        RuntimeEnvironment.getApplication().onCreate();
        StartActivity start = create(StartActivity.class, null);
        Launcher.runFor(Duration.ofSeconds(2));
        return next(start, MainActivity.class);
    }

    /**
     * A new user signed up from the start, past the promotion code (skipped) and the display name
     * (Alice); returns the main screen.
     */
    public static MainActivity start() throws Exception {
        MainActivity main = signIn(newNumber());
        main.findViewById(R.id.promotion_fragment_skip).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        ((TextView) main.findViewById(R.id.display_name_input)).setText("Alice");
        Launcher.runFor(Duration.ofMillis(300));
        main.findViewById(R.id.display_name_submit).performClick();
        Launcher.runFor(Duration.ofSeconds(1));
        return main;
    }

    /** Asks for navigation as the view models do, then lets the screen settle. */
    public static void navigate(Function1<NavigationCallbacks, Unit> block) throws InterruptedException {
        KoinJavaComponent.get(NavigatorConfigurer.class).configureNavigation(block);
        Launcher.runFor(Duration.ofMillis(500));
    }

    /** The signed-in consumer's maven id. */
    public static String me() {
        return KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(MavenCredentials.class, null, null).mavenId;
    }

    /** Lets the app run until the condition holds (10 s at most, in real time, for work on background threads). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Launcher.runFor(Duration.ofMillis(100))) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
        }
    }

    /**
     * Calls the back end's stand-in as another consumer does from their own phone (the asker of a
     * question, say), with that consumer's session; returns the answer's body.
     */
    public static String callAs(String mavenUid, String method, String path, String json) throws IOException {
        Store store = Backend.start().store;
        Request request = new Request.Builder().url(Backend.start().url() + path)
                .header("Authorization", "Bearer " + store.tokenFor(store.consumer(mavenUid).matrixUid)).header("maven-uid", mavenUid)
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            assertTrue(body, response.isSuccessful());
            return body;
        }
    }

    /** A consumer of the back end's stand-in whom no test signs in as (one who asks what others answer); returns the maven id. */
    public static String newAsker(String name) throws IOException {
        Store.Consumer asker = new Store.Consumer();
        asker.mavenUid = "consumer-asker-" + ++askers;
        asker.phone = String.format("+1415555%04d", askers);
        asker.displayName = name;
        return Backend.start().store.addConsumer(asker).mavenUid;
    }

    /** The asker's question about a product of Kettle & Crumb, asked as their phone does; returns its intent id. */
    public static String ask(String asker, String productId, String question) throws IOException {
        Gson gson = new Gson();
        String intent = gson.toJson(Map.of("consumerMavenId", asker, "intentVerbatim", question, "intentType", "ProductQuestion",
                "product", Map.of("brandMavenId", "brand-kettle", "productId", productId)));
        return gson.fromJson(callAs(asker, "POST", "intent/api/v2/intents", intent), JsonObject.class).get("intentId").getAsString();
    }

    /** Taps the item with this title in the popup menu on screen. */
    public static void popupItem(String title) throws Exception {
        List<View> windows = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callStaticMethod(
                Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "getWindowViews");
        for (View window : windows) {
            ListView menu = listIn(window);
            for (int i = 0; menu != null && i < menu.getCount(); i++) {
                Object item = menu.getItemAtPosition(i);
                if (item instanceof MenuItem && ((MenuItem) item).getTitle().toString().equals(title)) {
                    menu.performItemClick(null, i, i);
                    Launcher.runFor(Duration.ofMillis(500));
                    return;
                }
            }
        }
        fail("No popup item " + title);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Refuses what the screen's last permission request asks, as a user does in the system's dialog. */
    public static void refusePermissions(Activity screen) throws InterruptedException {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // As the system's dispatch does, the request ends before its result is handed on.
        ReflectionHelpers.setField(Activity.class, screen, "mHasCurrentPermissionsRequest", false);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        Launcher.runFor(Duration.ofMillis(300));
    }

    /** The feed of a new user, once the location it asks for is refused and its dialog about it cancelled. */
    public static RecyclerView feed(MainActivity main) throws InterruptedException {
        refusePermissions(main);
        AlertDialog location = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(location.isShowing());
        location.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launcher.runFor(Duration.ofMillis(300));
        return main.findViewById(R.id.feed_list);
    }

    /** The feed item's row if it shows now, after a scroll to it, or else to the end (which asks for the next page). */
    public static RecyclerView.ViewHolder shownFeedRow(RecyclerView feed, String id) {
        List<Item> items = ((FeedAdapter) feed.getAdapter()).getCurrentList();
        int at = -1;
        for (int i = 0; i < items.size() && at < 0; i++) {
            at = ((FeedItem) items.get(i)).getId().equals(id) ? i : -1;
        }
        feed.scrollToPosition(at >= 0 ? at : items.size() - 1);
        return at >= 0 ? feed.findViewHolderForAdapterPosition(at) : null;
    }

    /** The feed item's row, scrolled to as a user scrolls, down to the pages it is on. */
    public static RecyclerView.ViewHolder feedRow(RecyclerView feed, String id) throws InterruptedException {
        await(id + " in the feed", () -> shownFeedRow(feed, id) != null);
        return shownFeedRow(feed, id);
    }

    /** Pulls the list down to refresh it. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws InterruptedException {
        layout.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        Launcher.runFor(Duration.ofMillis(500));
    }
}

package app.common.util;

import static org.robolectric.Shadows.shadowOf;

import app.di.NavigationCallbacks;
import app.di.NavigatorConfigurer;
import app.login.session.LoginController;
import app.login.session.PushSessionService;
import app.session.credentials.MavenCredentials;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.activities.start.StartActivity;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import launcher.Launcher;

import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/**
 * The main screen as the start opens it for a signed-in chat user (stored credentials, reopened by
 * StartActivity), for the tests of screens that FlowRouter shows over it. Each call uses a fresh
 * homeserver, so a test's profile changes stay its own.
 */
public final class SignedInHost {
    private static int servers;

    public static MainActivity start() throws Exception {
        Launcher.installHost();
        String matrixUrl = "https://matrix" + ++servers + ".example";
        Credentials user = HomeServer.forUrl(matrixUrl).registerUser("alice", "Alice");
        LoginController sessions = (LoginController) KoinJavaComponent.get(PushSessionService.class);
        sessions.credentialsStore.save(new MavenCredentials(user, "maven-alice", matrixUrl, "https://push.example", null, false));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Launcher.runFor(Duration.ofSeconds(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        Launcher.runFor(Duration.ofSeconds(1));
        return main;
    }

    /** Asks for navigation as the view models do, then lets the screen settle. */
    public static void navigate(Function1<NavigationCallbacks, Unit> block) throws InterruptedException {
        KoinJavaComponent.get(NavigatorConfigurer.class).configureNavigation(block);
        Launcher.runFor(Duration.ofMillis(500));
    }
}

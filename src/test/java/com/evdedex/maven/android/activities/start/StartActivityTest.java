package com.evdedex.maven.android.activities.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.chat.list.ChatsFragment;
import app.feed.FeedFragment;
import app.login.session.LoginController;
import app.login.session.PushSessionService;
import app.room.phone.SignUpFragment;
import app.session.credentials.MavenCredentials;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;
import java.util.List;

import launcher.Launcher;

import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start through the app's own wiring (MavenApplication's Koin modules, FlowRouter). */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void withoutStoredSessionTheSplashEndsOnSignUp() throws Exception {
        Launcher.installHost();
        // The failed reopen of a stored session waits for the splash animation to end.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Launcher.runFor(Duration.ofSeconds(2));

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.activity_start_container);
        assertTrue(String.valueOf(shown), shown instanceof SignUpFragment && shown.isVisible());
    }

    @Test
    public void aStoredSessionReopensAndTheMainScreenShowsFeedAndChats() throws Exception {
        Launcher.installHost();
        String matrixUrl = "https://matrix.example";
        Credentials user = HomeServer.forUrl(matrixUrl).registerUser("alice", "Alice");
        LoginController sessions = (LoginController) KoinJavaComponent.get(PushSessionService.class);
        sessions.credentialsStore.save(new MavenCredentials(user, "maven-alice", matrixUrl, "https://push.example", null, false));

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Launcher.runFor(Duration.ofSeconds(2));
        assertTrue(sessions.isRegistered());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Launcher.runFor(Duration.ofSeconds(1));
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        assertTrue(String.valueOf(pages), pages.size() == 2 && pages.get(0) instanceof FeedFragment && pages.get(1) instanceof ChatsFragment);
    }
}

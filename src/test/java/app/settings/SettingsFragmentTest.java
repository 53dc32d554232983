/*
 * Robolectric test of the settings screen, opened from the feed's avatar button after signing in
 * by phone number. It checks the user's name, number and build label, and that the terms row loads
 * the privacy URL into a web view. It also checks that the profile, answers and contact rows each
 * open their screen; the open helper returns to the settings between rows.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;
import java.util.List;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The settings screen, from the feed's avatar: the user, the build, and where its rows lead. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Taps the row, notes the screen it opens (its tag and, for a chat, its title), and goes back to the settings. */
    private static String open(MainActivity main, int row, String tag) throws InterruptedException {
        main.findViewById(row).performClick();
        // The helper waits for a fragment with the row's tag to be added before it reads anything.
        SignedInHost.await(tag, () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Launcher.runFor(Duration.ofMillis(500));
        // Only a chat screen has a room title, so a chat yields its tag, a space and the title,
        // while any other screen yields just its tag.
        String shown = tag + (main.findViewById(R.id.roomTitle) != null ? " " + text(main, R.id.roomTitle) : "");
        // The router takes one way back in 300 ms of real time, as a user taps.
        Thread.sleep(300);
        main.onBackPressed();
        // The helper returns only once the fragment is gone, so the next open starts from the
        // settings.
        SignedInHost.await("the settings again", () -> main.getSupportFragmentManager().findFragmentByTag(tag) == null);
        return shown;
    }

    @Test
    public void showsTheUserAndTheBuildAndItsRowsOpenTheProfileSupportTermsAndMyAnswers() throws Exception {
        MainActivity main = SignedInHost.signIn("(312) 555-0143");
        main.findViewById(R.id.avatar_button).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertEquals(List.of("Cleo Park", "+1 312-555-0143", "0.3.25"),
                List.of(text(main, R.id.settings_name), text(main, R.id.settings_number), text(main, R.id.settings_build_title)));

        main.findViewById(R.id.settings_terms).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        // The shadow WebView records the last URL loaded, which must equal the privacy URL string
        // resource.
        assertEquals(main.getString(R.string.settings_privacy_url), shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The same 300 ms real-time wait comes before this back press too.
        Thread.sleep(300);
        main.onBackPressed();
        Launcher.runFor(Duration.ofMillis(500));

        // Each open runs in list order and returns to the settings, so the three rows are tried
        // one after another from the same screen.
        assertEquals(List.of("ProfileFragment", "MyAnswersFragment", "p_businesschat Maven Support"), List.of(
                open(main, R.id.settings_profile, "ProfileFragment"),
                open(main, R.id.settings_answers, "MyAnswersFragment"),
                open(main, R.id.settings_contact, "p_businesschat")));
    }
}

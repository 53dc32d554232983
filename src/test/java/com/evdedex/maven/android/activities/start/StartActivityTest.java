/*
 * Runs the start flow end to end under Robolectric, with the back end in the same process. A new
 * number signs up with the texted code, skips the promotion page and sets a display name; an
 * existing number signs in and then logs out from the profile. Each step taps real views, then
 * runs the main looper for a while so transactions and background work settle. Results are checked
 * both through the fragments in the containers and in the back end's store.
 */
package com.evdedex.maven.android.activities.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import app.chat.actions.ProfileFragment;
import app.chat.list.ChatsFragment;
import app.checkout.state.PromotionFragment;
import app.common.util.SignedInHost;
import app.displayname.SetDisplayNameFragment;
import app.feed.FeedFragment;
import app.room.phone.SignUpFragment;
import backend.Backend;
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
import org.robolectric.shadows.ShadowDialog;

/** Signing up, in and out from the start, on the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * The fragment now in the main activity's container, where the promotion, name and profile
     * pages appear; null when the container is empty.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
    }

    private static void assertFeedAndChats(MainActivity main) {
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        // The feed must be visible, while the chats page only has to be added; on failure the
        // fragment list is the message.
        assertTrue(String.valueOf(shown), shown.stream().anyMatch(page -> page instanceof FeedFragment && page.isVisible())
                && shown.stream().anyMatch(page -> page instanceof ChatsFragment && page.isAdded()));
    }

    @Test
    public void aNewNumberSignsUpWithTheTextedCodeThenGivesAPromotionCodeAndANameAndSeesFeedAndChats() throws Exception {
        StartActivity start = SignedInHost.launch();
        Fragment shown = start.getSupportFragmentManager().findFragmentById(R.id.activity_start_container);
        assertTrue(String.valueOf(shown), shown instanceof SignUpFragment && shown.isVisible());
        // A number cut short can't continue.
        ((TextView) start.findViewById(R.id.signup_phoneNumber)).setText("(202) 555");
        Launcher.runFor(Duration.ofMillis(300));
        // After the text watchers have had 300 ms, a partial number leaves Next disabled.
        assertFalse(start.findViewById(R.id.signup_nextButton).isEnabled());

        String typed = SignedInHost.newNumber();
        // The number as the back end keys it: +1 followed by the typed digits, so (202) 555-0199
        // becomes +12025550199. smsCode looks up the code sent to that number.
        String number = "+1" + typed.replaceAll("[^0-9]", "");
        SignedInHost.enterNumber(start, typed);
        SignedInHost.enterCode(start, SignedInHost.smsCode(number));
        MainActivity main = SignedInHost.next(start, MainActivity.class);
        assertFeedAndChats(main);

        // A new account first sees the promotion page, then the name page.
        assertTrue(String.valueOf(top(main)), top(main) instanceof PromotionFragment);
        main.findViewById(R.id.promotion_fragment_skip).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertTrue(String.valueOf(top(main)), top(main) instanceof SetDisplayNameFragment);
        ((TextView) main.findViewById(R.id.display_name_input)).setText("Nora Quinn");
        Launcher.runFor(Duration.ofMillis(300));
        main.findViewById(R.id.display_name_submit).performClick();
        Launcher.runFor(Duration.ofSeconds(1));
        // Submitting the name closes the last page, leaving the container empty.
        assertNull(top(main));
        Backend backend = Backend.start();
        // The name is saved on the chat profile of the account that this number created.
        assertEquals("Nora Quinn", backend.store.chat.profile(backend.store.consumerByPhone(number).matrixUid).displayname);
    }

    @Test
    public void anExistingUserSignsInStraightToTheMainScreenAndLogsOutFromTheProfileBackToSignUp() throws Exception {
        MainActivity main = SignedInHost.signIn("(202) 555-0141");
        assertFeedAndChats(main);
        // An existing account goes straight to the main screen, with no promotion page and no name
        // page.
        assertNull(top(main));

        main.findViewById(R.id.avatar_button).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        main.findViewById(R.id.settings_profile).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertTrue(main.getSupportFragmentManager().getFragments().toString(), top(main) instanceof ProfileFragment);
        main.findViewById(R.id.profile_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartActivity start = SignedInHost.next(main, StartActivity.class);
        Launcher.runFor(Duration.ofSeconds(2));
        Fragment shown = start.getSupportFragmentManager().findFragmentById(R.id.activity_start_container);
        assertTrue(String.valueOf(shown), shown instanceof SignUpFragment);
        // The back end counts exactly one logout for consumer-ana, the account this number signs
        // into.
        assertEquals(1, Backend.start().store.consumer("consumer-ana").loggedOut);
    }
}

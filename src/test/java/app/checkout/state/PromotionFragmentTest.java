/*
 * Drives a newly signed-in user through the promotion code screen on Robolectric. An unknown code
 * shows the field's error and leaves the continue button disabled. A known code records its
 * campaign in CampaignPreferences, opens the display-name screen and, once a name is submitted,
 * opens the campaign brand's chat. Every step waits through SignedInHost.await, which runs the app
 * in 100 ms slices for up to 10 s of real time, because the back end's answers arrive on
 * background threads.
 */
package app.checkout.state;

import static app.common.util.SignedInHost.await;
import static app.shoppingbag.CatalogShopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.util.SignedInHost;
import app.message.source.room.RoomRepository;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.android.material.textfield.TextInputLayout;
import e.a.a.a.a.sms.CampaignPreferences;

import java.time.Duration;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The promotion code screen of a new user: an unknown code is refused at the field, a known one joins its campaign. */
@RunWith(RobolectricTestRunner.class)
public class PromotionFragmentTest {

    /**
     * Stopping Koin's global context after each test lets the next test's application start a
     * graph of its own.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void anUnknownCodeIsRefusedAndAKnownOneJoinsItsCampaignWhoseChatOpensAfterTheName() throws Exception {
        // For a new user, signIn returns the main screen with the promotion code screen already
        // showing, so its views can be looked up at once.
        MainActivity main = SignedInHost.signIn(SignedInHost.newNumber());
        View next = main.findViewById(R.id.promotion_fragment_continue_button);
        TextInputLayout field = main.findViewById(R.id.promotion_fragment_input_container);
        TextView code = main.findViewById(R.id.promotion_fragment_input);

        code.setText("WINTER");
        // The button is awaited rather than asserted, because it turns enabled only after the app
        // has reacted to the typed text.
        await("the button", next::isEnabled);
        next.performClick();
        // getError returns a CharSequence that may be null. String.valueOf turns null into "null",
        // which never equals the message, so the wait keeps polling until the error is set.
        await("the refusal", () -> main.getString(R.string.promotion_code_invalid_code_error_message).equals(String.valueOf(field.getError())));
        assertFalse(next.isEnabled());

        code.setText("welcome10");
        await("the button", next::isEnabled);
        next.performClick();
        // The display-name input appearing shows the code was accepted; only after that is the
        // campaign read from Koin.
        await("the name screen", () -> main.findViewById(R.id.display_name_input) != null);
        CampaignPreferences campaign = KoinJavaComponent.get(CampaignPreferences.class);
        // Id and type are joined so that a single assertion reports both when either is wrong.
        assertEquals("campaign-welcome PROMOTION", campaign.getCampaignId() + " " + campaign.getCampaignType());

        // The campaign's chat with its brand, made at the stand-in, reaches the user's chats while the name is typed.
        RoomRepository rooms = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(RoomRepository.class, null, null);
        // RoomRepository is fetched from the SESSION_SCOPE, which exists only after sign-in.
        // blockingFirst reads the current room list, and the wait polls it until the brand's room
        // has synced.
        await("the campaign's chat in the chats", () -> rooms.rooms.blockingFirst().stream().anyMatch(room -> "Sunnyside Outfitters".equals(room.name)));
        ((TextView) main.findViewById(R.id.display_name_input)).setText("Alice");
        // The short run lets the typed name reach the screen before submit is tapped.
        Launcher.runFor(Duration.ofMillis(300));
        main.findViewById(R.id.display_name_submit).performClick();
        // The chat is found by its fragment tag. Its view stays null until the fragment is
        // created, so both are checked before the title is read.
        await("the campaign's chat", () -> {
            Fragment room = main.getSupportFragmentManager().findFragmentByTag("p_businesschat");
            return room != null && room.getView() != null && text(room.getView(), R.id.roomTitle).equals("Sunnyside Outfitters");
        });
    }
}

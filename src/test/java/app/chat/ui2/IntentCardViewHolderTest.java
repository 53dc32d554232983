package app.chat.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatPartner;
import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The answer card in the asker's question room: its actions and its report reach the back end's stand-in, and taken ones show so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class IntentCardViewHolderTest {

    @After
    public void stopKoin() {
        // Stops the Koin context each test starts, so the next test can start its own.
        GlobalContext.INSTANCE.stop();
    }

    /** The card's action buttons, by their text. */
    private static List<TextView> actions(RecyclerView list) {
        List<TextView> actions = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without an answer card have no intent_body_actions and are passed over by the
            // null check.
            ViewGroup row = list.getChildAt(i).findViewById(R.id.intent_body_actions);
            for (int j = 0; row != null && j < row.getChildCount(); j++) {
                actions.add((TextView) row.getChildAt(j));
            }
        }
        return actions;
    }

    private static TextView action(RecyclerView list, String text) {
        // A button's label changes once its action is taken (Thank to Thanked, Invite to chat to
        // Invited), so finding one by text also tests its state. Returns null when no button has
        // that text.
        return actions(list).stream().filter(action -> action.getText().toString().equals(text)).findFirst().orElse(null);
    }

    /** The actions the stand-in kept, as "action by whom". */
    private static List<String> kept(Store store, String answerId) {
        List<String> kept = new ArrayList<>();
        // The store's list is walked while holding the store's monitor, as the other test reads of
        // the Store also do.
        synchronized (store) {
            for (JsonObject action : store.answerActions) {
                if (answerId.equals(action.get("answerId").getAsString())) {
                    // Each entry reads as "<action> by <consumer id>", in the order the store
                    // holds them, which the assertion below relies on.
                    kept.add(action.get("action").getAsString() + " by " + action.get("consumerMavenId").getAsString());
                }
            }
        }
        return kept;
    }

    @Test
    public void theAskerThanksInvitesFindsHelpfulAndReportsAnAnswerAtTheBackEnd() throws Exception {
        MainActivity main = ChatPartner.start();
        String me = SignedInHost.me();
        String question = "Which grind suits the dripper?";
        // The question is posted for a catalog product. The answer is posted as another seed
        // consumer through the intents API, and its answerId is what kept filters by.
        String intentId = SignedInHost.ask(me, "p-house-blend", question);
        String answer = new com.google.gson.Gson().fromJson(SignedInHost.callAs("consumer-ben", "POST", "intent/api/v2/intents/" + intentId + "/answers",
                "{\"answerVerbatim\":\"Medium-fine, like table salt\",\"clientRequestId\":\"r1\"}"), JsonObject.class).get("answerId").getAsString();

        // The question room's title is the question itself, so it is opened by that text.
        ChatPartner.open(main, question);
        RecyclerView list = main.findViewById(R.id.messagesList);
        ChatPartner.await("the answer's card", () -> ChatPartner.showing(list, "Medium-fine, like table salt") != null && action(list, "Thank") != null);
        assertTrue(ChatPartner.texts(list).contains("Ben Okafor answered your question"));

        action(list, "Thank").performClick();
        // Thanked is also disabled, so the same answer cannot be thanked twice from the card.
        ChatPartner.await("thanked", () -> action(list, "Thanked") != null && !action(list, "Thanked").isEnabled());
        action(list, "Invite to chat").performClick();
        ChatPartner.await("invited", () -> action(list, "Invited") != null);
        Store store = Backend.start().store;
        String ben = store.consumer("consumer-ben").matrixUid;
        String room = ChatPartner.room(main).getViewStates().roomId;
        ChatPartner.await("Ben invited into the room", () -> "invite".equals(store.chat.membershipOf(ben, room)));
        action(list, "Helpful").performClick();

        // The report asks first: cancelled, nothing is sent; confirmed, it is.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            View menu = null;
            // The first row that has a card menu is used; there is one answer card in this room.
            for (int i = 0; i < list.getChildCount() && menu == null; i++) {
                menu = list.getChildAt(i).findViewById(R.id.intent_body_menu);
            }
            menu.performClick();
            Launcher.runFor(Duration.ofMillis(300));
            // Report is an item of the popup menu, and it asks for confirmation in a dialog.
            SignedInHost.popupItem("Report");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            Launcher.runFor(Duration.ofMillis(500));
        }
        ChatPartner.await("all four at the back end", () -> kept(store, answer).size() == 4);
        // The order is the order in which the card's actions were tapped, and each one is recorded
        // for the signed-in consumer.
        assertEquals(List.of("Thank by " + me, "Invite by " + me, "Helpful by " + me, "Report by " + me), kept(store, answer));
        // The answerer sees both in their answers.
        String mine = SignedInHost.callAs("consumer-ben", "GET", "help-others/api/v3/consumer/consumer-ben/answers?page=0&size=20", null);
        // The response body is the assertion's message, so a failure prints what the answerer's
        // list held.
        assertTrue(mine, mine.contains("thankTimestamp") && mine.contains("inviteTimestamp"));
        // Invited stays disabled, so the answerer cannot be invited twice from the card.
        assertFalse(action(list, "Invited").isEnabled());
    }
}

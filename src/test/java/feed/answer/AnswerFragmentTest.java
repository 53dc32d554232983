/*
 * Checks the answer screen against in-process back end and chat servers. Drafts are kept per
 * question while moving between screens, and a sent answer lands in the asker's room as a card
 * from the intent agent. The test moves through the real feed rows and buttons. It then reads the
 * answer list over the back end's REST API and the room's last event from the chat store, and
 * finally checks that draft storage is empty.
 */
package feed.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.SignedInHost;
import app.feed.QuestionViewHolder;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;

import launcher.Launcher;

import org.gallarel.androidsdk.rest.model.Event;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Answering a question of the feed, from the start, on the back end's and the chat's stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AnswerFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Taps the question in the feed; returns the answer screen's input. */
    private static EditText open(MainActivity main, RecyclerView feed, String intentId) throws InterruptedException {
        // Clicks the row of that intent, then gives the transaction 500 ms of looper time.
        SignedInHost.feedRow(feed, intentId).itemView.performClick();
        Launcher.runFor(Duration.ofMillis(500));
        return main.findViewById(R.id.answer_input);
    }

    /** Taps the view as a user does: the router takes one way back in 300 ms of real time. */
    private static void tap(MainActivity main, int id) throws InterruptedException {
        // Thread.sleep is used rather than runFor because the router measures real time, and
        // runFor spends only 10 ms of it per 100 ms of looper time.
        Thread.sleep(300);
        main.findViewById(id).performClick();
        Launcher.runFor(Duration.ofMillis(500));
    }

    @Test
    public void theDraftIsKeptPerQuestionAndTheSentAnswerReachesTheAskerAsTheIntentAgentsCard() throws Exception {
        String asker = SignedInHost.newAsker("Dana White");
        String filters = SignedInHost.ask(asker, "p-dripper", "Which paper filters fit the dripper?");
        String grind = SignedInHost.ask(asker, "p-house-blend", "How fine should I grind the beans?");
        MainActivity main = SignedInHost.start();
        RecyclerView feed = SignedInHost.feed(main);

        open(main, feed, filters).setText("Size 2");
        assertEquals("Which paper filters fit the dripper?", ((TextView) main.findViewById(R.id.answer_header_text)).getText().toString());
        tap(main, R.id.answer_back_button);
        // The second question's input starts empty, so a draft belongs to one question only.
        assertEquals("", open(main, feed, grind).getText().toString());
        tap(main, R.id.answer_back_button);
        EditText input = open(main, feed, filters);
        // Coming back to the first question restores its draft.
        assertEquals("Size 2", input.getText().toString());
        input.append(" cones fit best.");
        tap(main, R.id.answer_send_button);
        // Sending closes the screen asynchronously, so the test polls until its tag disappears.
        SignedInHost.await("the screen to close", () -> main.getSupportFragmentManager().findFragmentByTag("AnswerFragment") == null);
        // The question shows it was answered, then leaves the feed.
        assertEquals(main.getString(R.string.feed_answer_action_title),
                ((QuestionViewHolder) SignedInHost.feedRow(feed, filters)).actionTitle.getText().toString());

        String me = SignedInHost.me();
        // Lists my answers, first page of up to 20, as me; the first entry's conversationId is the
        // asker's room.
        JsonObject answers = new Gson().fromJson(SignedInHost.callAs(me, "GET", "help-others/api/v3/consumer/" + me + "/answers?page=0&size=20", null), JsonObject.class);
        String room = answers.getAsJsonArray("answers").get(0).getAsJsonObject().get("conversationId").getAsString();
        Store store = Backend.start().store;
        // Pages back one event from token t2147483647 using the asker's access token; the test
        // takes that event as the newest in the room, the answer card.
        Event card = store.chat.paginateBack(store.tokenFor(store.consumer(asker).matrixUid), room, "t" + Integer.MAX_VALUE, 1).chunk.get(0);
        assertEquals(Store.INTENT_AGENT, card.sender);
        JsonObject intentMessage = card.getContentAsJsonObject().getAsJsonObject("intentMessage");
        // The card carries the draft and the appended text as one answer.
        assertEquals("Size 2 cones fit best.", intentMessage.get("answer").getAsString());
        assertEquals(filters, intentMessage.get("intentId").getAsString());
        // Sending must clear the saved drafts, leaving this preferences file empty.
        assertTrue(main.getSharedPreferences("IntentAnswerPreferences", 0).getAll().isEmpty());
    }
}

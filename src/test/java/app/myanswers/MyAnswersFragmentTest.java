/*
 * Runs the whole answer flow against the signed-in host. An asker posts a long question; the user
 * opens it from the feed, answers it and then opens My answers from settings. The row's question
 * and answer are toggled between short and full forms, with each step waiting until both texts
 * match. The asker then thanks and invites the user through the backend. A pull to refresh shows
 * both markers, and tapping the invite opens the question's room.
 */
package app.myanswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.SignedInHost;
import app.view.readmore.ReadMoreHelper;
import backend.Backend;
import backend.Store;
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

/** My answers, from the start: what the user answered in the feed, as the settings open it. */
@RunWith(RobolectricTestRunner.class)
public class MyAnswersFragmentTest {
    /**
     * The question is 181 characters (37 + 3 × 48) and the answer 169 (25 + 4 × 36), so both are
     * long enough to be cut at 140.
     */
    private static final String QUESTION = "Which paper filters fit the dripper? " + "The cone ones from the store fold over at the seam. ".repeat(3);
    private static final String ANSWER = "Size 2 filters fit best. " + "Fold the seam before you put it in. ".repeat(4);
    /**
     * The short form is the first 140 characters plus "... Read more"; the tests below expect the
     * full form to be the whole text plus " Read less".
     */
    private static final String SHORT_QUESTION = QUESTION.substring(0, 140) + "... Read more";
    private static final String SHORT_ANSWER = ANSWER.substring(0, 140) + "... Read more";

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static MyAnswerViewHolder row(MainActivity main) {
        // Only the first row is read. RecyclerView returns null for a position that has no bound
        // holder yet.
        return (MyAnswerViewHolder) ((RecyclerView) main.findViewById(R.id.my_answers_list)).findViewHolderForAdapterPosition(0);
    }

    private static List<String> texts(MainActivity main) {
        MyAnswerViewHolder row = row(main);
        // An empty list, rather than an exception, lets the await predicates keep failing until
        // the row is laid out.
        return row == null ? List.of() : List.of(row.bodyView.getText().toString(), row.answerTextView.getText().toString());
    }

    private static void toggle(MainActivity main, boolean answer, String question, String answerText) throws InterruptedException {
        // Clicking the formatter's span toggles only that text view, so both texts are then
        // awaited to confirm that the other one stayed as it was.
        ReadMoreHelper helper = answer ? row(main).answerFormatter : row(main).bodyFormatter;
        helper.clickSpan.onClick(helper.textView);
        SignedInHost.await("the row showing " + question + " / " + answerText, () -> texts(main).equals(List.of(question, answerText)));
    }

    @Test
    public void theAnswerListsWithBothReadMoreTogglesAndShowsTheAskersThankAndInvite() throws Exception {
        String asker = SignedInHost.newAsker("Dana White");
        // The question is asked before the app starts, so the feed can show it on first load.
        String intentId = SignedInHost.ask(asker, "p-dripper", QUESTION);
        MainActivity main = SignedInHost.start();
        SignedInHost.feedRow(SignedInHost.feed(main), intentId).itemView.performClick();
        Launcher.runFor(Duration.ofMillis(500));
        ((EditText) main.findViewById(R.id.answer_input)).setText(ANSWER);
        main.findViewById(R.id.answer_send_button).performClick();
        // The answer screen closing is taken as the sign that the answer was sent.
        SignedInHost.await("the answer sent", () -> main.getSupportFragmentManager().findFragmentByTag("AnswerFragment") == null);

        main.findViewById(R.id.avatar_button).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        main.findViewById(R.id.settings_answers).performClick();
        SignedInHost.await("the answer", () -> texts(main).equals(List.of(SHORT_QUESTION, SHORT_ANSWER)));
        // The order is: expand the answer, expand the question, collapse the answer, collapse the
        // question. Each step changes exactly one of the two texts.
        toggle(main, true, SHORT_QUESTION, ANSWER + " Read less");
        toggle(main, false, QUESTION + " Read less", ANSWER + " Read less");
        toggle(main, true, QUESTION + " Read less", SHORT_ANSWER);
        toggle(main, false, SHORT_QUESTION, SHORT_ANSWER);
        // Before the asker acts, neither the thank marker nor the invite marker is shown.
        assertEquals(List.of(View.GONE, View.GONE), List.of(row(main).answerThankedView.getVisibility(), row(main).answerInvitedView.getVisibility()));

        // The asker thanks the answerer and invites them to the question's room, from their own phone.
        Store store = Backend.start().store;
        // The answer's id and room come from the row's item, so the backend calls target exactly
        // the listed answer.
        String answerId = row(main).item.id;
        String room = row(main).item.roomId;
        // Using the asker's token, the asker invites the user's chat id into the answer's room
        // before the Invite action is sent.
        store.chat.invite(store.tokenFor(store.consumer(asker).matrixUid), room, store.consumer(SignedInHost.me()).matrixUid);
        // The two PATCH bodies differ only in action; Thank is sent first, then Invite.
        for (String action : List.of("Thank", "Invite")) {
            SignedInHost.callAs(asker, "PATCH", "intent/api/v2/intents/" + intentId + "/answers/" + answerId,
                    "{\"answerType\":\"ConsumerAnswer\",\"conversationId\":\"" + room + "\",\"action\":\"" + action + "\",\"status\":\"Delivered\"}");
        }
        // The list is refreshed by a pull so that the new statuses are fetched.
        SignedInHost.pullToRefresh(main.findViewById(R.id.my_answers_swipe_to_refresh));
        SignedInHost.await("the thank and the invite", () -> row(main) != null && row(main).answerThankedView.getVisibility() == View.VISIBLE
                && row(main).answerInvitedView.getVisibility() == View.VISIBLE);
        row(main).answerInvitedView.performClick();
        // Tapping the invite marker is expected to add the room fragment tagged p_intentroom.
        SignedInHost.await("the question's room", () -> main.getSupportFragmentManager().findFragmentByTag("p_intentroom") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("p_intentroom").isAdded());
    }
}

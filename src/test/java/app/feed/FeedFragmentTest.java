/*
 * Drives the main screen's feed page through SignedInHost and checks both what the signed-in user
 * sees and what the back end records. Each test starts a MainActivity, takes its feed RecyclerView
 * and finds rows by item id. The helpers read the adapter's current list and the text views of
 * question rows. Tests wait on conditions with SignedInHost.await instead of asserting at once,
 * because fetches and row changes finish later. Besides the views, the tests inspect the Store's
 * events, the FEED_PREFERENCES flag and a feed request made straight to the back end.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.LocationInfo;
import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The feed page of the main screen, from the start, on the back end's stand-in and its seed. */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    /**
     * Stopping Koin's global context after each test keeps the next test's start from meeting the
     * graph this one built.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Returns the ids of the items the adapter holds now, in list order. The casts assume a
     * FeedAdapter whose list holds FeedItem objects; any other type fails with ClassCastException.
     */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((FeedAdapter) list.getAdapter()).getCurrentList()) {
            ids.add(((FeedItem) item).getId());
        }
        return ids;
    }

    /**
     * Gives the metadata line of an on-screen question row when metadata is true, and its question
     * text otherwise. A null row or another holder type yields an empty string, so an await that
     * polls this keeps waiting instead of failing.
     */
    private static String question(RecyclerView list, String id, boolean metadata) {
        RecyclerView.ViewHolder row = SignedInHost.shownFeedRow(list, id);
        return row instanceof QuestionViewHolder ? ((metadata ? ((QuestionViewHolder) row).metadataView : ((QuestionViewHolder) row).questionView)).getText().toString() : "";
    }

    /**
     * Keeps the argument order, so several views can be compared with one List.of.
     */
    private static List<String> texts(TextView... views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Checks the seeded rows, then that a location handed in changes a question's distance line,
     * that the flag records the location as shown, and that a restart neither requests a
     * permission nor leaves a dialog open.
     */
    @Test
    public void theOthersQuestionsAndPurchasesShowAndTheLocationIsAskedOnceThenSentWithTheFeed() throws Exception {
        MainActivity main = SignedInHost.start();
        RecyclerView list = SignedInHost.feed(main);
        QuestionViewHolder tent = (QuestionViewHolder) SignedInHost.feedRow(list, "intent-ana-tent");
        assertEquals(List.of("Is the Trail Tent easy to pitch alone?", "Trail Tent 2P", "Green", "Sunnyside Outfitters"),
                texts(tent.questionView, tent.itemNameView, tent.variantView, tent.businessNameView));
        RecentlyPurchasedViewHolder beans = (RecentlyPurchasedViewHolder) SignedInHost.feedRow(list, "p-house-blend");
        assertEquals("Chat with Kettle & Crumb", ((TextView) beans.itemView.findViewById(R.id.item_feed_recently_purchased_chat_button)).getText().toString());
        // The returned holders are dropped; the loop only needs feedRow to reach each of the
        // remaining seeded ids.
        for (String other : List.of("intent-ben-kettle", "intent-cleo-jacket", "p-camp-mug", "p-dripper")) {
            SignedInHost.feedRow(list, other);
        }

        // Play Services' location has no host here: the location is handed on as the fetcher hands
        // it; the feed is fetched again with it, and the stand-in measures from it.
        FeedFragment feed = (FeedFragment) main.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof FeedFragment).findFirst().get();
        // The location is set on the view model directly. The next line waits instead of
        // asserting, because the refetch with the location completes later.
        feed.getViewModel().updateLocation(new LocationInfo(38.8899, -77.0091));
        SignedInHost.await("the distance", () -> question(list, "intent-ana-tent", true).startsWith("1.4 mi · "));

        // The flag is read with false as the default, so the assertion fails if it was never
        // written; mode 0 is Context.MODE_PRIVATE.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("FEED_PREFERENCES", 0).getBoolean("LOCATION_SHOWN", false));
        // Clears the dialogs recorded so far, so the loop below sees only dialogs created after
        // the restart.
        ShadowDialog.reset();
        MainActivity again = SignedInHost.restart();
        // With LOCATION_SHOWN already true, the restarted activity must not request a permission a
        // second time.
        assertNull(shadowOf(again).getLastRequestedPermission());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /**
     * Shares one question, reports another and removes a purchase. Then it checks the share event
     * in the store, that both hidden rows stay gone after a pull-to-refresh, and that the back
     * end's own feed omits them.
     */
    @Test
    public void aSharedQuestionIsReportedAsSharedAReportedQuestionAndAHiddenPurchaseLeaveTheFeedAtTheBackEndToo() throws Exception {
        MainActivity main = SignedInHost.start();
        RecyclerView list = SignedInHost.feed(main);
        String me = SignedInHost.me();
        ((QuestionViewHolder) SignedInHost.feedRow(list, "intent-ana-tent")).moreOptions.performClick();
        SignedInHost.popupItem("Share");
        // Sharing starts the system chooser; the intent it wraps must carry text containing the
        // share link prefix.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://links.example/?s="));
        Store store = Backend.start().store;
        List<String> shared = new ArrayList<>();
        // Each event of the signed-in user overwrites shared, so the list ends as the type, brand
        // and product of that user's last event. With no such event it stays empty and the
        // assertion fails.
        synchronized (store) {
            for (JsonObject event : store.events) {
                if (me.equals(event.get("consumer").getAsString())) {
                    shared = List.of(event.get("type").getAsString(), event.get("brand").getAsString(), event.get("product").getAsString());
                }
            }
        }
        assertEquals(List.of("ShareProductWithFriendClickedEvent", "brand-sunnyside", "p-trail-tent"), shared);

        ((QuestionViewHolder) SignedInHost.feedRow(list, "intent-ben-kettle")).moreOptions.performClick();
        // Reporting asks for confirmation, and the next line clicks that dialog's positive button.
        SignedInHost.popupItem("Report");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((RecentlyPurchasedViewHolder) SignedInHost.feedRow(list, "p-camp-mug")).moreOptions.performClick();
        SignedInHost.popupItem("Remove");
        // Each shows what was done, then leaves three seconds later.
        SignedInHost.await("both gone", () -> !ids(list).contains("intent-ben-kettle") && !ids(list).contains("p-camp-mug"));

        // Waiting until the layout stops refreshing makes sure the ids checked below come from the
        // refetched feed.
        SignedInHost.pullToRefresh(main.findViewById(R.id.feed_swipe_to_refresh));
        SignedInHost.await("the refresh", () -> !((SwipeRefreshLayout) main.findViewById(R.id.feed_swipe_to_refresh)).isRefreshing());
        assertTrue(ids(list).contains("intent-ana-tent"));
        // The hidden rows stay out after a refetch, which shows the hide reached the back end and
        // not only the local list.
        assertFalse(ids(list).contains("intent-ben-kettle") || ids(list).contains("p-camp-mug"));
        // Fetches page 0, with up to 100 items, of the user's feed as that user, and searches the
        // raw response text for the ids.
        String atTheBackEnd = SignedInHost.callAs(me, "GET", "help-others/api/v3/consumer/" + me + "/feed?page=0&size=100", null);
        assertTrue(atTheBackEnd.contains("intent-cleo-jacket"));
        assertFalse(atTheBackEnd.contains("intent-ben-kettle") || atTheBackEnd.contains("p-camp-mug"));
    }

    @Test
    public void aPurchaseOpensTheChatWithItsBrand() throws Exception {
        MainActivity main = SignedInHost.start();
        RecyclerView list = SignedInHost.feed(main);
        // A tap on the purchase row should open the fragment tagged p_businesschat, with the
        // brand's name as the room title.
        SignedInHost.feedRow(list, "p-house-blend").itemView.performClick();
        SignedInHost.await("the chat with the brand", () -> main.getSupportFragmentManager().findFragmentByTag("p_businesschat") != null
                && ((TextView) main.findViewById(R.id.roomTitle)).getText().toString().equals("Kettle & Crumb"));
    }

    /**
     * Posts 21 questions by a new asker before the app starts, so the first page fills with 20 and
     * the seeded question moves to a later page. Then it toggles the long question between Read
     * more and Read less.
     */
    @Test
    public void olderQuestionsFollowWhenScrolledToTheEndAndALongOneReadsMoreAndLess() throws Exception {
        String asker = SignedInHost.newAsker("Dana White");
        // Is 37 characters plus four repeats of a 52-character sentence, 245 in all, which is well
        // over the 140 shown when collapsed.
        String question = "Which paper filters fit the dripper? " + "The cone ones from the store fold over at the seam. ".repeat(4);
        String longOne = SignedInHost.ask(asker, "p-dripper", question);
        // Together with the long one, these make 21 questions by the asker.
        for (int i = 1; i <= 20; i++) {
            SignedInHost.ask(asker, "p-house-blend", "Is the " + i + " oz bag enough for a week?");
        }
        MainActivity main = SignedInHost.start();
        RecyclerView list = SignedInHost.feed(main);
        // 20 is the item count this test expects on the first page.
        SignedInHost.await("the first page", () -> list.getAdapter().getItemCount() == 20);
        // The seed's first question is on the next page.
        SignedInHost.feedRow(list, "intent-ana-tent");
        // Reaching the seeded question took a later page, so the count has grown past 20.
        assertTrue(list.getAdapter().getItemCount() > 20);

        QuestionViewHolder row = (QuestionViewHolder) SignedInHost.feedRow(list, longOne);
        // Collapsed form: the first 140 of the 245 characters, then an ellipsis and the Read more
        // link.
        assertEquals(question.substring(0, 140) + "... Read more", row.questionView.getText().toString());
        // Calls the truncator's click span directly, as a tap on the link would.
        row.questionTextTruncator.clickSpan.onClick(row.questionView);
        SignedInHost.await("the whole question", () -> question(list, longOne, false).equals(question + " Read less"));
        // The row is looked up again after the text changed, so the second click goes to the
        // holder now showing the question.
        row = (QuestionViewHolder) SignedInHost.feedRow(list, longOne);
        row.questionTextTruncator.clickSpan.onClick(row.questionView);
        SignedInHost.await("the short question", () -> question(list, longOne, false).equals(question.substring(0, 140) + "... Read more"));
    }
}

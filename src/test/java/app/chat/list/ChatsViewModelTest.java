package app.chat.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatPartner;
import app.common.util.SignedInHost;
import app.view.layout.RecyclerAdapterBase;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import launcher.Launcher;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The chats tab, from the start: each room's last message and unread count, the search, and a tap opening the room. */
@RunWith(RobolectricTestRunner.class)
public class ChatsViewModelTest {

    @After
    public void stopKoin() {
        // Stops the Koin context each test starts, so the next test can start its own.
        GlobalContext.INSTANCE.stop();
    }

    /** The titles of the list's rows, top first. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's current list, not from the laid-out rows, so a
        // filtered-out room is gone from it and an empty search result reads as an empty list.
        for (Object item : ((RecyclerAdapterBase<?>) list.getAdapter()).getCurrentList()) {
            titles.add(((ChatItem) item).title);
        }
        return titles;
    }

    private static String shown(View row, int id) {
        TextView view = row.findViewById(id);
        // A label that is not visible reads as null, so a hidden badge is told apart from one that
        // shows text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The chats tab's own view (the feed has a search field too). */
    private static View tab(MainActivity main) {
        // Both the feed and the chats tab have a search_input_text, so the lookup first narrows to
        // the ChatsFragment's view. The get() fails if no such fragment is attached.
        return main.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof ChatsFragment).findFirst().get().requireView();
    }

    private static void search(MainActivity main, String query) throws InterruptedException {
        ((TextView) tab(main).findViewById(R.id.search_input_text)).setText(query);
        // The half second gives the search its time to filter before the next await reads the
        // titles.
        Launcher.runFor(Duration.ofMillis(500));
    }

    @Test
    public void theChatsShowTheirLastMessagesAndUnreadCountsASearchFindsOneByNameOrTopicAndATapOpensIt() throws Exception {
        MainActivity main = ChatPartner.start();
        String me = ChatPartner.me();
        ChatPartner ana = new ChatPartner("consumer-ana"), ben = new ChatPartner("consumer-ben"), cleo = new ChatPartner("consumer-cleo");
        // A null name leaves the direct room without one, so its row is titled with the other
        // member's display name.
        String direct = ana.room("peer", null, me);
        ana.text(direct, "Are you coming on Saturday?");
        ana.text(direct, "Bring the tent");
        String club = ben.room("group", "Book club", me, cleo.userId);
        // Single quotes will do, as the JSON is parsed by ChatPartner.state before it is sent.
        ben.state(club, "m.room.topic", "{'topic':'Weekly reading'}");
        // The third consumer is only invited when the room is made, so it joins before it sends.
        cleo.join(club);
        cleo.text(club, "See you Friday");

        RecyclerView list = ChatPartner.chats(main);
        // Besides both rows, the await waits for the club's preview. In a group that preview is
        // prefixed with the sender's name, while the direct chat's preview below has no prefix.
        ChatPartner.await("both chats", () -> titles(list).size() == 2 && ChatPartner.chatRow(list, "Ana Lopez") != null && ChatPartner.chatRow(list, "Book club") != null
                && "Cleo Park: See you Friday".equals(shown(ChatPartner.chatRow(list, "Book club"), R.id.item_chat_last_message)));
        View anaRow = ChatPartner.chatRow(list, "Ana Lopez");
        // Two messages from the other side, none of them read yet, give a badge of 2; the club's
        // single message gives 1.
        assertEquals(List.of("Bring the tent", "2"), List.of(shown(anaRow, R.id.item_chat_last_message), shown(anaRow, R.id.item_chat_unread_count)));
        assertEquals("1", shown(ChatPartner.chatRow(list, "Book club"), R.id.item_chat_unread_count));

        // The search: by name, ignoring case; by topic; one that finds nothing; cleared again.
        tab(main).findViewById(R.id.open_search_button).performClick();
        // An upper-case query still finds the club, so the match ignores case.
        search(main, "CLUB");
        ChatPartner.await("the club alone", () -> titles(list).equals(List.of("Book club")));
        // This query matches neither a title nor a topic, so the list empties and the no-results
        // view shows.
        search(main, "readingg");
        ChatPartner.await("no results", () -> titles(list).isEmpty() && tab(main).findViewById(R.id.chats_search_no_results).getVisibility() == View.VISIBLE);
        // The query matches the topic set above, not the title, so the club is found by its topic.
        search(main, "reading");
        ChatPartner.await("the club by its topic", () -> titles(list).equals(List.of("Book club")));
        assertEquals(View.GONE, tab(main).findViewById(R.id.chats_search_no_results).getVisibility());
        // Clearing the query brings back both rows.
        search(main, "");
        ChatPartner.await("both again", () -> titles(list).size() == 2);

        ChatPartner.chatRow(list, "Book club").performClick();
        ChatPartner.await("the room with its messages", () -> ChatPartner.room(main) != null
                && ChatPartner.showing(main.findViewById(R.id.messagesList), "See you Friday") != null);
        // Read there, it has nothing unread left; Ana's chat still has its two.
        ChatPartner.await("the club read", () -> ana.server.notificationCount(me, club) == 0);
    }
    @Test
    public void previewsDescribeWhatWasSharedMarkTheIntentAgentsAndTellWhoLeft() throws Exception {
        // The list views are not used here, so a plain start without the location answer is
        // enough.
        SignedInHost.start();
        String me = ChatPartner.me();
        ChatPartner ana = new ChatPartner("consumer-ana"), ben = new ChatPartner("consumer-ben"), cleo = new ChatPartner("consumer-cleo");
        ChatPartner agent = new ChatPartner(Store.INTENT_AGENT);
        String direct = ana.room("peer", null, me);
        // A one-byte upload is enough, since only the message's msgtype and media URL are needed
        // for the preview.
        String media = ana.upload(new byte[]{1}, "image/png", "cat.png");
        ana.say(direct, "{'msgtype':'m.image','body':'cat.png','url':'" + media + "','info':{'mimetype':'image/png','size':1}}");
        String deals = ben.room("group", "Deals", me, agent.userId);
        agent.join(deals);
        agent.say(deals, "{'msgtype':'m.text','body':'A smartie answered','intentMessage':{'intentId':'i1','type':'SYSTEM'}}");
        String party = ben.room("group", "Party", me, cleo.userId);
        cleo.join(party);
        // A member who joins and then leaves gives the Party room a leave as its latest event.
        cleo.server.leave(cleo.token(), party);

        ChatsViewModel chats = KoinJavaComponent.get(ChatsViewModel.class);
        // The state for the Chats content is looked up by its Kotlin class. Q() may still be null
        // before the first list arrives, which the await checks.
        e0.b.d0.a<?> state = chats.viewStates.get(Reflection.getOrCreateKotlinClass(ChatListContent.Chats.class));
        Map<String, MessageContent> rows = new LinkedHashMap<>();
        ChatPartner.await("the three previews", () -> {
            rows.clear();
            if (state.Q() != null) {
                ((ChatListContent.Chats) state.Q()).items.forEach(item -> rows.put(item.title, item.lastMessageInfo));
            }
            // Three rows are not enough on their own: the Party row's preview may still be the
            // join until the leave is processed, so the await also needs "left" in it.
            return rows.size() == 3 && rows.get("Party") != null && rows.get("Party").toString().contains("left");
        });
        // The image message becomes a fixed "Photo shared" text with the image icon. The agent's
        // intent message keeps its own body, with the intent icon instead.
        assertEquals(new MessageContent.Text("Photo shared", null, null, R.drawable.ic_last_message_image), rows.get("Ana Lopez"));
        assertEquals(new MessageContent.Text("A smartie answered", null, null, R.drawable.ic_maven_intent_mesage_icon), rows.get("Deals"));
        assertEquals(new MessageContent.Text("Cleo Park left the group", null, null, null), rows.get("Party"));
    }
}

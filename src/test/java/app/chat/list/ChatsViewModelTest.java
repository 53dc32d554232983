package app.chat.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.chat.ChatSession;
import app.chat.ui2.RoomFragment;
import app.resources.ids.ResourceIds;
import com.evdedex.maven.android.activities.MainActivity;
import com.evdedex.maven.android.R;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Map;
import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chats tab's rows: each room's last-message preview, the search over names and descriptions, and a tap opening the room. */
@RunWith(RobolectricTestRunner.class)
public class ChatsViewModelTest {
    private ChatSession chat;
    private ChatsViewModel chats;

    @Before
    public void fourRooms() throws Exception {
        chat = new ChatSession();
        Credentials bob = chat.server.registerUser("bob", "Bob");
        Credentials carol = chat.server.registerUser("carol", "Carol");
        Credentials agent = chat.server.registerUser("@intent_agent:messaging.example", "Maven");
        String direct = chat.room("peer", null, bob, chat.alice);
        String media = chat.server.upload(bob.accessToken, new byte[]{1}, "image/png", "cat.png");
        chat.send(bob, direct, "{'msgtype':'m.image','body':'cat.png','url':'" + media + "','info':{'mimetype':'image/png','size':1}}");
        String club = chat.room("group", "Book club", bob, chat.alice, carol);
        chat.state(bob, club, "m.room.topic", "{'topic':'Weekly reading'}");
        chat.send(carol, club, "{'msgtype':'m.text','body':'See you Friday'}");
        String deals = chat.room("group", "Deals", bob, chat.alice, agent);
        chat.send(agent, deals, "{'msgtype':'m.text','body':'A smartie answered','intentMessage':{'intentId':'i1','type':'SYSTEM'}}");
        String party = chat.room("group", "Party", bob, chat.alice, carol);
        chat.server.leave(carol.accessToken, party);
        chats = KoinJavaComponent.get(ChatsViewModel.class);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * The rows (title to preview) once the list shows just the given rooms. The state changes a
     * moment after the query, so each query's rooms must differ from the previous query's.
     */
    private Map<String, MessageContent> rows(String query, EmptyState emptyState, String... titles) {
        chats.updateSearchTerm(query);
        e0.b.d0.a<?> state = chats.viewStates.get(Reflection.getOrCreateKotlinClass(ChatListContent.Chats.class));
        Map<String, MessageContent> rows = new LinkedHashMap<>();
        ChatSession.await(Set.of(titles) + " for '" + query + "'", () -> {
            ChatListContent.Chats shown = (ChatListContent.Chats) state.Q();
            rows.clear();
            if (shown != null) {
                shown.items.forEach(item -> rows.put(item.title, item.lastMessageInfo));
            }
            return shown != null && rows.keySet().equals(Set.of(titles)) && rows.values().stream().noneMatch(java.util.Objects::isNull)
                    && shown.emptyState == emptyState;
        });
        return rows;
    }

    @Test
    public void previewsNameTheSenderInGroupsAndDescribeWhatWasShared() {
        Map<String, MessageContent> rows = rows("", null, "Bob", "Book club", "Deals", "Party");
        assertEquals(new MessageContent.Text("Photo shared", null, null, R.drawable.ic_last_message_image), rows.get("Bob"));
        assertEquals(new MessageContent.Text("See you Friday", null, "Carol", null), rows.get("Book club"));
        assertEquals(new MessageContent.Text("A smartie answered", null, null, R.drawable.ic_maven_intent_mesage_icon), rows.get("Deals"));
        assertEquals(new MessageContent.Text("Carol left the group", null, null, null), rows.get("Party"));
    }

    @Test
    public void searchMatchesNameOrDescriptionIgnoringCase() {
        rows("CLUB", null, "Book club");
        rows("dEaL", null, "Deals");
        rows("reading", null, "Book club");
        rows("zzz", EmptyState.NO_RESULTS);
        rows("", null, "Bob", "Book club", "Deals", "Party");
    }

    /** The first view under root that shows the text, or null. */
    private static View showing(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = showing(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tappingARowOpensThatRoomWithItsMessages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = main.findViewById(ResourceIds.chats_list);
        ChatSession.await("the Book club row", () -> showing(list, "Book club") != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showing(list.getChildAt(i), "Book club") != null) {
                list.getChildAt(i).performClick();
            }
        }
        ChatSession.await("the room with its messages", () -> {
            Object room = main.getSupportFragmentManager().findFragmentByTag("p_intentroom");
            return room instanceof RoomFragment && showing(((RoomFragment) room).requireView().findViewById(ResourceIds.messagesList), "See you Friday") != null;
        });
    }
}

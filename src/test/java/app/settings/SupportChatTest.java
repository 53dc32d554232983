package app.settings;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;


import app.common.util.ChatParty;
import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import launcher.Launcher;

import org.gallarel.androidsdk.data.Room;
import org.gallarel.androidsdk.data.store.IMXStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The support chat, from the settings: the user's room with the support business, where its people answer. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Opens the support chat from the settings; returns its room id. */
    private static String contactSupport(MainActivity main) throws Exception {
        main.findViewById(R.id.settings_contact).performClick();
        ChatParty.await("the support chat", () -> main.getSupportFragmentManager().findFragmentByTag("p_businesschat") != null
                && main.findViewById(R.id.roomTitle) != null);
        Launcher.runFor(Duration.ofMillis(500));
        assertEquals("Maven Support", ((TextView) main.findViewById(R.id.roomTitle)).getText().toString());
        // The chat opens at once under a local id; its room on the chat stand-in is the one the support business is in.
        IMXStore rooms = (IMXStore) KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(Reflection.getOrCreateKotlinClass(IMXStore.class), null, null);
        Store store = Backend.start().store;
        String[] roomId = new String[1];
        ChatParty.await("the room on the chat stand-in", () -> {
            for (Room room : rooms.getRooms()) {
                roomId[0] = store.chat.membershipOf(store.support.matrixUid, room.getRoomId()) != null ? room.getRoomId() : roomId[0];
            }
            return roomId[0] != null;
        });
        return roomId[0];
    }

    @Test
    public void contactOpensTheRoomWithTheSupportBusinessWhoReadsAndAnswersThere() throws Exception {
        MainActivity main = SignedInHost.start();
        Store store = Backend.start().store;
        String support = store.support.matrixUid;
        main.findViewById(R.id.avatar_button).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        String roomId = contactSupport(main);
        assertEquals("invite", store.chat.membershipOf(support, roomId));

        // Send with nothing typed sends nothing; then a question goes to the support business.
        main.findViewById(R.id.send).performClick();
        ((EditText) main.findViewById(R.id.message_input)).setText("Where is my order?");
        main.findViewById(R.id.send).performClick();
        ChatParty.await("the question at the support business", () -> !ChatParty.messages(support, roomId).isEmpty());
        assertEquals(List.of("Where is my order?"), ChatParty.messages(support, roomId));
        store.chat.join(store.tokenFor(support), roomId);
        ChatParty.say(support, roomId, "It ships today");
        ChatParty.await("the answer in the chat", () -> ChatParty.shows(main.findViewById(R.id.messagesList), "It ships today"));

        // Back in the settings, Contact opens the same room again, with the conversation.
        Thread.sleep(300);
        main.onBackPressed();
        ChatParty.await("the settings again", () -> main.getSupportFragmentManager().findFragmentByTag("p_businesschat") == null);
        assertEquals(roomId, contactSupport(main));
        ChatParty.await("the conversation", () -> ChatParty.shows(main.findViewById(R.id.messagesList), "Where is my order?")
                && ChatParty.shows(main.findViewById(R.id.messagesList), "It ships today"));
    }
}

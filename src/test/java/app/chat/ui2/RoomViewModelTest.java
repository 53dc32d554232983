package app.chat.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.chat.ChatSession;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The chat room's view model: older history paged in on request, and text sent to the other member. */
@RunWith(RobolectricTestRunner.class)
public class RoomViewModelTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The texts of the room's message bubbles, oldest first. */
    private static List<String> texts(RoomViewModel room) {
        ChatViewState.ChatItems items = (ChatViewState.ChatItems) room.viewStates.get(Reflection.getOrCreateKotlinClass(ChatViewState.ChatItems.class)).Q();
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object card : items.items) {
                if (card instanceof Card.MessageCard && ((Card.MessageCard<?>) card).body instanceof MessageBody.TextBody) {
                    texts.add(0, ((MessageBody.TextBody) ((Card.MessageCard<?>) card).body).text);
                }
            }
        }
        return texts;
    }

    @Test
    public void pagesInOlderHistoryAndSendsTextThatTheOtherMemberGets() throws Exception {
        ChatSession chat = new ChatSession();
        Credentials bob = chat.server.registerUser("bob", "Bob");
        String roomId = chat.room("group", "Club", bob);
        List<String> all = IntStream.rangeClosed(1, 30).mapToObj(i -> "m" + i).collect(Collectors.toList());
        all.forEach(text -> chat.send(bob, roomId, "{'msgtype':'m.text','body':'" + text + "'}"));
        chat.server.invite(bob.accessToken, roomId, chat.alice.userId);
        chat.server.join(chat.alice.accessToken, roomId);

        RoomViewModel room = KoinJavaComponent.get(RoomViewModel.class, null, () -> DefinitionParametersKt.parametersOf(roomId));
        ChatSession.await("the latest messages", () -> texts(room).contains("m30"));
        assertFalse(texts(room).contains("m1"));
        room.dispatch(false, new FetchMoreHistoryReference(room.messageSource));
        ChatSession.await("the older messages", () -> texts(room).equals(all));

        room.dispatch(true, new SendMessageAction(room, "See you at eight"));
        ChatSession.await("the sent text", () -> texts(room).contains("See you at eight"));
        Event received = chat.server.paginateBack(bob.accessToken, roomId, "t1000", 1).chunk.get(0);
        assertEquals(chat.alice.userId + ": See you at eight", received.sender + ": " + received.getContentAsJsonObject().get("body").getAsString());
    }
}

package app.message.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.chat.ChatSession;
import app.chat.ui2.FetchMoreHistoryReference;
import app.message.source.EventContent.MessageContent;
import io.reactivex.Completable;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** A room's timeline as the chat room shows it: stored, paged, live and sent messages in one list. */
@RunWith(RobolectricTestRunner.class)
public class MessageSourceTest {
    private ChatSession chat;
    private Credentials bob;
    private MessageSource messages;

    @Before
    public void signIn() throws Exception {
        chat = new ChatSession();
        bob = chat.server.registerUser("bob", "Bob");
        messages = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(MessageSource.class, null, null);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** A group of Bob's that Alice is invited to after he wrote the given number of messages m1, m2, ... */
    private String roomWithMessages(int count) {
        CreateRoomParams params = new CreateRoomParams();
        params.name = "Club";
        params.creation_content = java.util.Map.of("m.room.type", "group");
        String room = chat.server.createRoom(bob.accessToken, params);
        for (int i = 1; i <= count; i++) {
            chat.send(bob, room, "{'msgtype':'m.text','body':'m" + i + "'}");
        }
        chat.server.invite(bob.accessToken, room, chat.alice.userId);
        chat.server.join(chat.alice.accessToken, room);
        return room;
    }

    private static List<MessageContent> shown(TestSubscriber<List<TypedEvent<?>>> timeline) {
        List<MessageContent> contents = new ArrayList<>();
        if (timeline.valueCount() > 0) {
            for (TypedEvent<?> event : timeline.values().get(timeline.valueCount() - 1)) {
                if (event.content instanceof MessageContent) {
                    contents.add((MessageContent) event.content);
                }
            }
        }
        return contents;
    }

    private static List<String> bodies(TestSubscriber<List<TypedEvent<?>>> timeline) {
        return shown(timeline).stream().map(content -> content.body).collect(Collectors.toList());
    }

    private static List<String> numbered(int from, int to) {
        return IntStream.rangeClosed(from, to).mapToObj(i -> "m" + i).collect(Collectors.toList());
    }

    @Test
    public void storedPagedLiveAndSentMessagesMergeInDateOrderEachOnce() {
        String room = roomWithMessages(25);
        TestSubscriber<List<TypedEvent<?>>> timeline = messages.messagesForRoom(room).test();
        ChatSession.await("the stored messages", () -> bodies(timeline).contains("m25"));
        assertNotEquals("m1", bodies(timeline).get(0));

        // Scrolling up fetches the older page; fetching again while one runs adds nothing.
        FetchMoreHistoryReference fetchMore = new FetchMoreHistoryReference(messages);
        ((Completable) fetchMore.invoke(room)).subscribe();
        ((Completable) fetchMore.invoke(room)).subscribe();
        ChatSession.await("the older page", () -> bodies(timeline).equals(numbered(1, 25)));

        chat.send(bob, room, "{'msgtype':'m.text','body':'m26'}");
        messages.sendTextMessage(room, "m27").subscribe();
        ChatSession.await("the new messages", () -> bodies(timeline).equals(numbered(1, 27)));
    }

    @Test
    public void productCardsAreToldFromOtherRichContent() {
        String room = roomWithMessages(0);
        chat.send(bob, room, "{'msgtype':'m.text','body':'reply','mavenEvent':{'attributes':{'type':'MESSAGE','subType':'PRODUCT_CARD','id':'b1','version':'1.0.0'}}}");
        chat.send(bob, room, "{'msgtype':'m.text','body':'card','richContent':{'content':{'tag':'product','elements':[{'type':'text','tooltip':'minPrice','text':'$5'}]}}}");
        chat.send(bob, room, "{'msgtype':'m.text','body':'rich','richContent':{'content':{'tag':'product','elements':[{'type':'text','text':'Hi'}]}}}");
        chat.send(bob, room, "{'msgtype':'m.text','body':'plain'}");
        TestSubscriber<List<TypedEvent<?>>> timeline = messages.messagesForRoom(room).test();
        ChatSession.await("the four messages", () -> shown(timeline).size() == 4);
        assertEquals(List.of(MessageType.PRODUCT_REPLY_CARD, MessageType.PRODUCT_CARD, MessageType.RICH_CONTENT, MessageType.TEXT),
                shown(timeline).stream().map(content -> content.type).collect(Collectors.toList()));
    }
}

package app.message.source;

import static org.junit.Assert.assertNotEquals;

import app.chat.ChatPartner;
import app.common.util.SignedInHost;
import app.message.source.room.MembershipAction;
import app.chat.ui2.FetchMoreHistoryReference;
import app.message.source.EventContent.MessageContent;
import io.reactivex.Completable;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** A room's timeline as the chat room shows it: stored, paged, live and sent messages in one list, each once; joins left out. */
@RunWith(RobolectricTestRunner.class)
public class MessageSourceTest {
    private ChatPartner me;
    private ChatPartner ben;
    private MessageSource messages;

    @Before
    public void signIn() throws Exception {
        SignedInHost.start();
        me = new ChatPartner(ChatPartner.me());
        ben = new ChatPartner("consumer-ben");
        messages = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(MessageSource.class, null, null);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** A group of Ben's that the user is invited to (and joins) after he wrote the given number of messages m1, m2, ... */
    private String roomWithMessages(int count) throws InterruptedException {
        String room = ben.room("group", "Club");
        for (int i = 1; i <= count; i++) {
            ben.text(room, "m" + i);
        }
        ben.server.invite(ben.token(), room, me.userId);
        ChatPartner.await("the user in the room", () -> "join".equals(ben.server.membershipOf(me.userId, room)));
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

    /** The membership changes of the user told of, in order. */
    private static List<MembershipAction> memberships(TestSubscriber<List<TypedEvent<?>>> timeline, String userId) {
        List<MembershipAction> changes = new ArrayList<>();
        for (TypedEvent<?> event : timeline.values().get(timeline.valueCount() - 1)) {
            if (event.content instanceof EventContent.Membership && userId.equals(event.victimMatrixId)) {
                changes.add(((EventContent.Membership) event.content).membership);
            }
        }
        return changes;
    }

    private static List<String> bodies(TestSubscriber<List<TypedEvent<?>>> timeline) {
        return shown(timeline).stream().map(content -> content.body).collect(Collectors.toList());
    }

    private static List<String> numbered(int from, int to) {
        return IntStream.rangeClosed(from, to).mapToObj(i -> "m" + i).collect(Collectors.toList());
    }

    @Test
    public void storedPagedLiveAndSentMessagesMergeInDateOrderEachOnceWithoutJoins() throws Exception {
        String room = roomWithMessages(25);
        TestSubscriber<List<TypedEvent<?>>> timeline = messages.messagesForRoom(room).test();
        ChatPartner.await("the stored messages", () -> bodies(timeline).contains("m25"));
        assertNotEquals("m1", bodies(timeline).get(0));

        // Scrolling up fetches the older page; fetching again while one runs adds nothing.
        FetchMoreHistoryReference fetchMore = new FetchMoreHistoryReference(messages);
        ((Completable) fetchMore.invoke(room)).subscribe();
        ((Completable) fetchMore.invoke(room)).subscribe();
        ChatPartner.await("the older page", () -> bodies(timeline).equals(numbered(1, 25)));

        // A member who joins while the room is open is not told (as a stored join is not); one who leaves is.
        ChatPartner cleo = new ChatPartner("consumer-cleo");
        ben.server.invite(ben.token(), room, cleo.userId);
        cleo.join(room);
        ben.text(room, "m26");
        messages.sendTextMessage(room, "m27").subscribe();
        cleo.server.leave(cleo.token(), room);
        ChatPartner.await("the new messages", () -> bodies(timeline).equals(numbered(1, 27)) && memberships(timeline, cleo.userId).equals(List.of(MembershipAction.INVITE, MembershipAction.LEAVE)));
    }
}

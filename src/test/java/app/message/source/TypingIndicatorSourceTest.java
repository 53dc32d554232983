package app.message.source;

import app.chat.ChatSession;
import app.user.profile.Contact.Member;
import io.reactivex.subscribers.TestSubscriber;
import java.util.List;
import java.util.Map;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The "is typing" line of a room: who types there now, as the other members see it. */
@RunWith(RobolectricTestRunner.class)
public class TypingIndicatorSourceTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void typingMembersAreNamedByFirstNameOrCountedAndNewMembersToo() throws Exception {
        ChatSession chat = new ChatSession();
        Credentials bob = chat.server.registerUser("bob", "Bob Stone");
        Credentials carol = chat.server.registerUser("carol", "Carol");
        Credentials dave = chat.server.registerUser("dave", "Dave");
        String room = chat.room("group", "Club", bob, chat.alice, carol);
        TypingIndicatorSource source = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(TypingIndicatorSource.class, null, null);
        TestSubscriber<Map<String, List<Member>>> typing = source.typingUsers.test();
        String[] line = new String[1];
        Runnable describe = () -> {
            List<Map<String, List<Member>>> maps = typing.values();
            List<Member> members = maps.isEmpty() ? null : maps.get(maps.size() - 1).get(room);
            line[0] = members == null ? "-" : source.describeTyping(members);
        };

        // The user's own typing is never shown.
        chat.server.setTyping(chat.alice.accessToken, room, true, 30000);
        chat.server.setTyping(bob.accessToken, room, true, 30000);
        ChatSession.await("Bob typing", () -> { describe.run(); return "Bob is typing...".equals(line[0]); });
        chat.server.setTyping(carol.accessToken, room, true, 30000);
        ChatSession.await("two typing", () -> { describe.run(); return "Multiple users are typing...".equals(line[0]); });
        chat.server.setTyping(bob.accessToken, room, false, 0);
        chat.server.setTyping(carol.accessToken, room, false, 0);
        ChatSession.await("nobody typing", () -> { describe.run(); return line[0] == null; });

        // One who joins and types at once is named as soon as the room lists them.
        chat.server.invite(bob.accessToken, room, dave.userId);
        chat.server.join(dave.accessToken, room);
        chat.server.setTyping(dave.accessToken, room, true, 30000);
        ChatSession.await("Dave typing", () -> { describe.run(); return "Dave is typing...".equals(line[0]); });
        typing.assertNoErrors();
    }
}

/*
 * Checks the typing map that the session-scope TypingIndicatorSource publishes, and the line
 * describeTyping makes from a room's entry. The describe runnable reads the newest map and writes
 * its line into a one-slot array. Each await reruns it until the expected line appears.
 */
package app.message.source;

import app.chat.ChatPartner;
import app.common.util.SignedInHost;
import app.user.profile.Contact.Member;
import io.reactivex.subscribers.TestSubscriber;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The "is typing" line of a room: who types there now, as the other members see it. */
@RunWith(RobolectricTestRunner.class)
public class TypingIndicatorSourceTest {

    /**
     * Stopping Koin lets the next test start from a fresh graph.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void theUsersOwnTypingIsLeftOutOthersAreCountedAndANewMemberIsNamedAtOnce() throws Exception {
        SignedInHost.start();
        ChatPartner me = new ChatPartner(ChatPartner.me()), ben = new ChatPartner("consumer-ben"), cleo = new ChatPartner("consumer-cleo");
        ChatPartner ana = new ChatPartner("consumer-ana");
        // Ben's group invites the user and Cleo. Cleo joins, and the await below waits until the
        // server shows the user as joined.
        String room = ben.room("group", "Club", me.userId, cleo.userId);
        cleo.join(room);
        ChatPartner.await("the user in the room", () -> "join".equals(ben.server.membershipOf(me.userId, room)));
        TypingIndicatorSource source = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(TypingIndicatorSource.class, null, null);
        TestSubscriber<Map<String, List<Member>>> typing = source.typingUsers.test();
        // A one-slot array, because the lambda cannot assign a local variable.
        String[] line = new String[1];
        Runnable describe = () -> {
            List<Map<String, List<Member>>> maps = typing.values();
            List<Member> members = maps.isEmpty() ? null : maps.get(maps.size() - 1).get(room);
            // "-" marks no map yet or no entry for the room, so the awaited null can only come
            // from describeTyping itself.
            line[0] = members == null ? "-" : source.describeTyping(members);
        };

        // The user's own typing (from another phone) is never shown; two others are counted.
        me.typing(room, true);
        // With both the user and Ben typing, the expected line names Ben alone.
        ben.typing(room, true);
        ChatPartner.await("Ben typing", () -> { describe.run(); return "Ben is typing...".equals(line[0]); });
        cleo.typing(room, true);
        // With two others typing, the expected line is the generic one instead of names.
        ChatPartner.await("two typing", () -> { describe.run(); return "Multiple users are typing...".equals(line[0]); });
        ben.typing(room, false);
        cleo.typing(room, false);
        me.typing(room, false);
        ChatPartner.await("nobody typing", () -> { describe.run(); return line[0] == null; });

        // One who joins and types at once is named as soon as the room lists them.
        ben.server.invite(ben.token(), room, ana.userId);
        // Ana types right after joining, and the await expects her name at once.
        ana.join(room);
        ana.typing(room, true);
        ChatPartner.await("Ana typing", () -> { describe.run(); return "Ana is typing...".equals(line[0]); });
        typing.assertNoErrors();
    }
}

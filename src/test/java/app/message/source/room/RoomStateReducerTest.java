package app.message.source.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.ChatSession;
import io.reactivex.subscribers.TestSubscriber;
import java.util.List;
import java.util.function.Predicate;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The rooms list follows what happens in each room: names, topics, avatars, admins, members, unread counts, leaving. */
@RunWith(RobolectricTestRunner.class)
public class RoomStateReducerTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void eachRoomChangeUpdatesOnlyItsRoom() throws Exception {
        ChatSession chat = new ChatSession();
        Credentials bob = chat.server.registerUser("bob", "Bob");
        Credentials carol = chat.server.registerUser("carol", "Carol");
        Credentials dave = chat.server.registerUser("dave", "Dave");
        RoomRepository repository = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(RoomRepository.class, null, null);
        TestSubscriber<List<Room>> rooms = repository.rooms.test();
        String other = chat.room("group", "Other", bob, chat.alice, carol);
        String club = chat.room("group", "Club", bob, chat.alice, carol);
        Room before = await(rooms, other, room -> true);
        await(rooms, club, room -> room.members.size() == 3 && room.adminMatrixIds.equals(List.of(bob.userId)) && !room.isOwned);

        chat.state(bob, club, "m.room.name", "{'name':'Book club'}");
        chat.state(bob, club, "m.room.topic", "{'topic':'Weekly reading'}");
        String picture = chat.server.upload(bob.accessToken, new byte[]{1}, "image/png", "club.png");
        chat.state(bob, club, "m.room.avatar", "{'url':'" + picture + "'}");
        chat.state(bob, club, "m.room.power_levels", "{'users':{'" + bob.userId + "':100,'" + chat.alice.userId + "':100,'" + carol.userId + "':50}}");
        chat.server.invite(bob.accessToken, club, dave.userId);
        chat.server.join(dave.accessToken, club);
        chat.send(bob, club, "{'msgtype':'m.text','body':'Hi'}");
        Room updated = await(rooms, club, room -> room.name.equals("Book club") && "Weekly reading".equals(room.description)
                && room.avatarUrl != null && room.adminMatrixIds.equals(List.of(bob.userId, chat.alice.userId))
                && room.members.size() == 4 && room.unreadMessagesCount == 1);
        assertTrue(updated.avatarUrl, updated.avatarUrl.startsWith("http"));
        assertEquals(before, await(rooms, other, room -> true));

        chat.server.leave(chat.alice.accessToken, club);
        ChatSession.await("the room gone", () -> last(rooms).stream().noneMatch(room -> room.matchesId(club)));
        assertEquals(before, await(rooms, other, room -> true));
        rooms.assertNoErrors();
    }

    private static List<Room> last(TestSubscriber<List<Room>> rooms) {
        return rooms.valueCount() == 0 ? List.of() : rooms.values().get(rooms.valueCount() - 1);
    }

    /** The room once the newest list shows it in the expected state. */
    private static Room await(TestSubscriber<List<Room>> rooms, String id, Predicate<Room> expected) {
        Room[] found = new Room[1];
        ChatSession.await("room " + id, () -> {
            found[0] = last(rooms).stream().filter(room -> room.matchesId(id)).findFirst().orElse(null);
            return found[0] != null && expected.test(found[0]);
        });
        return found[0];
    }
}

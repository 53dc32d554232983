/*
 * Follows the session's room list from RoomRepository.rooms while Ben changes one of two group
 * rooms. The local await polls the newest list until the room with the given id meets a predicate,
 * and returns that Room so snapshots can be compared later. The test changes the club's name,
 * topic, avatar and power levels, adds a member and sends a text. It checks the club and that the
 * other room still equals its earlier snapshot. When the user leaves, the club must drop out of
 * the list.
 */
package app.message.source.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.ChatPartner;
import app.common.util.SignedInHost;
import io.reactivex.subscribers.TestSubscriber;
import java.util.List;
import java.util.function.Predicate;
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
        // Stopping Koin lets the next test start from a fresh graph.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void eachRoomChangeUpdatesOnlyItsRoom() throws Exception {
        SignedInHost.start();
        ChatPartner me = new ChatPartner(ChatPartner.me()), ben = new ChatPartner("consumer-ben"), cleo = new ChatPartner("consumer-cleo");
        ChatPartner ana = new ChatPartner("consumer-ana");
        RoomRepository repository = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(RoomRepository.class, null, null);
        TestSubscriber<List<Room>> rooms = repository.rooms.test();
        String other = ben.room("group", "Other", me.userId, cleo.userId);
        String club = ben.room("group", "Club", me.userId, cleo.userId);
        cleo.join(other);
        cleo.join(club);
        // Each room starts with three members: Ben, the user and Cleo.
        Room before = await(rooms, other, room -> room.members.size() == 3);
        // At first Ben is the only admin of the club, and the user does not own it.
        await(rooms, club, room -> room.members.size() == 3 && room.adminMatrixIds.equals(List.of(ben.userId)) && !room.isOwned);

        ben.state(club, "m.room.name", "{'name':'Book club'}");
        ben.state(club, "m.room.topic", "{'topic':'Weekly reading'}");
        String picture = ben.upload(new byte[]{1}, "image/png", "club.png");
        ben.state(club, "m.room.avatar", "{'url':'" + picture + "'}");
        // Gives Ben and the user level 100 and Cleo 50, so the expected admins are the two at 100,
        // Ben first and then the user.
        ben.state(club, "m.room.power_levels", "{'users':{'" + ben.userId + "':100,'" + me.userId + "':100,'" + cleo.userId + "':50}}");
        ben.server.invite(ben.token(), club, ana.userId);
        ana.join(club);
        // This one text from Ben accounts for the unread count of 1 awaited below.
        ben.text(club, "Hi");
        Room updated = await(rooms, club, room -> room.name.equals("Book club") && "Weekly reading".equals(room.description)
                && room.avatarUrl != null && room.adminMatrixIds.equals(List.of(ben.userId, me.userId))
                && room.members.size() == 4 && room.unreadMessagesCount == 1);
        // The URL is passed as the message, so a failure shows its value.
        assertTrue(updated.avatarUrl, updated.avatarUrl.startsWith("http"));
        // Equality with the earlier snapshot shows the club's changes left the other room
        // untouched.
        assertEquals(before, await(rooms, other, room -> true));

        me.server.leave(me.token(), club);
        // Leaving must remove the club from the list entirely.
        ChatPartner.await("the room gone", () -> last(rooms).stream().noneMatch(room -> room.matchesId(club)));
        assertEquals(before, await(rooms, other, room -> true));
        rooms.assertNoErrors();
    }

    private static List<Room> last(TestSubscriber<List<Room>> rooms) {
        // Returns an empty list before the first emission, so a search finds nothing instead of
        // failing.
        return rooms.valueCount() == 0 ? List.of() : rooms.values().get(rooms.valueCount() - 1);
    }

    /** The room once the newest list shows it in the expected state. */
    private static Room await(TestSubscriber<List<Room>> rooms, String id, Predicate<Room> expected) throws InterruptedException {
        // The lambda stores each match in this slot, so the room from the check that succeeded is
        // the one returned.
        Room[] found = new Room[1];
        ChatPartner.await("room " + id, () -> {
            found[0] = last(rooms).stream().filter(room -> room.matchesId(id)).findFirst().orElse(null);
            return found[0] != null && expected.test(found[0]);
        });
        return found[0];
    }
}

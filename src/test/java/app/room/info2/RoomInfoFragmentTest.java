package app.room.info2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ChatSession;
import app.common.util.SignedInHost;
import app.message.source.room.RoomRepository;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import launcher.Launcher;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The room info and room edit screens of a group Alice made, over the main screen, with Bob and Carol in it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RoomInfoFragmentTest {

    /** Signed-in Alice's group "Trip" (topic "Lisbon in May") with Bob and Carol; Carol is an admin too. */
    static final class Trip {
        public final MainActivity main;
        public final HomeServer server;
        public final Credentials alice;
        public final Credentials bob;
        public final Credentials carol;
        public final String roomId;

        Trip() throws Exception {
            ChatSession chat = new ChatSession();
            server = chat.server;
            alice = chat.alice;
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            bob = server.registerUser("bob", "Bob");
            carol = server.registerUser("carol", "Carol");
            CreateRoomParams params = new CreateRoomParams();
            params.name = "Trip";
            params.invitedUserIds = List.of(bob.userId, carol.userId);
            params.creation_content = Map.of("m.room.type", "group");
            roomId = server.createRoom(alice.accessToken, params);
            server.join(bob.accessToken, roomId);
            server.join(carol.accessToken, roomId);
            server.sendState(alice.accessToken, roomId, "m.room.topic", "",
                    com.google.gson.JsonParser.parseString("{'topic':'Lisbon in May'}").getAsJsonObject());
            server.sendState(alice.accessToken, roomId, "m.room.power_levels", "", com.google.gson.JsonParser.parseString(
                    "{'users':{'" + alice.userId + "':100,'" + carol.userId + "':100}}").getAsJsonObject());
            Launcher.runFor(Duration.ofSeconds(1));
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void showsTopicAndMembersAndAnAdminEditsTheGroupRemovesOneThenLeaves() throws Exception {
        Trip trip = new Trip();
        SignedInHost.navigate(callbacks -> {
            callbacks.showRoomInfo(trip.roomId);
            return Unit.INSTANCE;
        });
        RecyclerView items = trip.main.findViewById(R.id.room_info_items);
        ChatSession.await("the members", () -> texts(items, new ArrayList<>()).contains("Bob"));
        List<String> shown = texts(items, new ArrayList<>());
        assertEquals("Lisbon in May", shown.get(0));
        // "You" first, then the others, admins before the rest.
        List<String> names = shown.subList(shown.indexOf("You"), shown.size());
        assertEquals(List.of("You", "Carol", "Bob"), names.stream().filter(List.of("You", "Carol", "Bob")::contains).toList());

        // An admin edits the group's name and description.
        trip.main.findViewById(R.id.room_info_edit).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        EditText name = trip.main.findViewById(R.id.room_info_edit_name_input);
        EditText description = trip.main.findViewById(R.id.room_info_edit_description);
        ChatSession.await("the room's texts", () -> name.getText().toString().equals("Trip"));
        assertEquals("Lisbon in May", description.getText().toString());
        name.setText("Porto trip");
        description.setText("Porto in June");
        trip.main.findViewById(R.id.room_info_edit_done).performClick();
        java.util.function.Supplier<RecyclerView> list = () -> trip.main.findViewById(R.id.room_info_items);
        ChatSession.await("the new description", () -> list.get() != null && texts(list.get(), new ArrayList<>()).contains("Porto in June"));
        ChatSession.await("the new name", () -> KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(RoomRepository.class, null, null)
                        .getRoom(trip.roomId).blockingFirst().name.equals("Porto trip"));

        for (int i = 0; i < list.get().getChildCount(); i++) {
            if (texts(list.get().getChildAt(i), new ArrayList<>()).contains("Bob")) {
                list.get().getChildAt(i).performClick();
            }
        }
        Launcher.runFor(Duration.ofMillis(500));
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, options.getListView().getAdapter().getCount());
        options.getListView().performItemClick(null, 0, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChatSession.await("Bob removed", () -> "leave".equals(trip.server.membershipOf(trip.bob.userId, trip.roomId)));
        ChatSession.await("the list without Bob", () -> !texts(list.get(), new ArrayList<>()).contains("Bob"));

        trip.main.findViewById(R.id.room_info_leave).performClick();
        Launcher.runFor(Duration.ofMillis(300));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChatSession.await("Alice gone", () -> "leave".equals(trip.server.membershipOf(trip.alice.userId, trip.roomId)));
        assertFalse(trip.server.membershipOf(trip.carol.userId, trip.roomId).equals("leave"));
    }
}

package app.room.info2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout3.AnswerCreationBody;
import app.checkout3.ChatAboutProductBody;
import app.checkout3.ConversationRequest;
import app.checkout3.IntentApi;
import app.checkout3.MavenAnswer;
import app.checkout3.MavenIntent;
import app.checkout3.PostActionBody;
import app.checkout3.ProductAction;
import app.checkout3.UpdateAnswerBody;
import app.checkout3.UpdateIntentBody;
import app.chat.ChatSession;
import app.common.util.SignedInHost;
import app.message.source.room.RoomRepository;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import launcher.Launcher;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The room info and room edit screens over the main screen: a group Alice made with Bob and Carol, and Bob's intent room she reports. */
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

        // Add participants opens the user picker for this room, told who is in it already.
        items.findViewById(R.id.room_info_add_participant_button).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        Bundle picker = trip.main.getSupportFragmentManager().findFragmentByTag("UserPickerFragment").requireArguments();
        assertEquals(trip.roomId, picker.getString("ROOM_ID_KEY"));
        assertEquals(Set.of(trip.alice.userId, trip.bob.userId, trip.carol.userId), Set.of(picker.getStringArray("USER_PICKER_USERS_IN_ROOM_KEY")));
        trip.main.getSupportFragmentManager().popBackStackImmediate();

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

    /** The intents endpoint: keeps the intents updated, with what was asked of each. */
    static final class Intents implements IntentApi {
        final Map<String, ProductAction> updated = new java.util.concurrent.ConcurrentHashMap<>();

        @Override public e0.b.t<MavenIntent> updateIntent(String intentId, UpdateIntentBody body) {
            updated.put(intentId, body.action);
            return e0.b.t.of(Single.just(new MavenIntent()));
        }

        @Override public e0.b.t<MavenIntent> createIntent(ConversationRequest.SearchIntent searchIntent) {
            throw new UnsupportedOperationException();
        }

        @Override public e0.b.t<MavenIntent> createIntentFromSearch(ConversationRequest.ProductQuestionIntent intent) {
            throw new UnsupportedOperationException();
        }

        @Override public e0.b.t<MavenAnswer> createAnswer(String intentId, AnswerCreationBody body) {
            throw new UnsupportedOperationException();
        }

        @Override public e0.b.t<MavenAnswer> updateAnswer(String intentId, String answerId, UpdateAnswerBody body) {
            throw new UnsupportedOperationException();
        }

        @Override public Completable createProductChat(ChatAboutProductBody body) {
            throw new UnsupportedOperationException();
        }

        @Override public Completable applyAnswerActions(String intentId, PostActionBody body) {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void aMemberReportsAnIntentRoomWhichReportsTheIntentAndLeaves() throws Exception {
        ChatSession chat = new ChatSession();
        Intents intents = new Intents();
        Module fakes = new Module(false, true);
        fakes.getDefinitions().add(new BeanDefinition<IntentApi>(fakes.getRootScope(), Reflection.getOrCreateKotlinClass(IntentApi.class), null,
                (scope, parameters) -> intents, Kind.Single, List.of(), new Options(false, true, false), new Properties()));
        GlobalContextExtKt.loadKoinModules(fakes);
        Credentials bob = chat.server.registerUser("bob", "Bob");
        CreateRoomParams params = new CreateRoomParams();
        params.name = "Which shoes?";
        params.invitedUserIds = List.of(chat.alice.userId);
        params.creation_content = Map.of("m.room.type", "intent", "m.intent.id", "intent-7");
        String roomId = chat.server.createRoom(bob.accessToken, params);
        chat.server.join(chat.alice.accessToken, roomId);
        chat.state(bob, roomId, "m.room.power_levels", "{'users':{'" + bob.userId + "':100}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.runFor(Duration.ofSeconds(1));
        SignedInHost.navigate(callbacks -> {
            callbacks.showRoomInfo(roomId);
            return Unit.INSTANCE;
        });

        View report = main.findViewById(R.id.room_info_report);
        ChatSession.await("the report button", () -> report.getVisibility() == View.VISIBLE);
        report.performClick();
        Launcher.runFor(Duration.ofMillis(300));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChatSession.await("Alice gone", () -> "leave".equals(chat.server.membershipOf(chat.alice.userId, roomId)));
        assertEquals(Map.of("intent-7", ProductAction.REPORT), intents.updated);
        ChatSession.await("room info closed", () -> main.getSupportFragmentManager().findFragmentByTag("RoomInfoGroupFragment") == null);
    }
}

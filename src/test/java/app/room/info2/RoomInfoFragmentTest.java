/*
 * Robolectric tests of a chat's info screen, opened from the chats tab on a signed-in host, while
 * ChatParty acts for other seeded consumers on the chat server. One test follows a group admin who
 * removes members, edits the name, topic and picture, and leaves. One shows what a member without
 * admin rights cannot do, one reports a question's chat, and one shows a direct chat's contact.
 * The helpers read member rows, remove a member through the options and confirmation dialogs, tap
 * the newest dialog's button and open the edit form, giving the app a fixed time to run after
 * taps. The tall-screen qualifier lets the info list lay out more rows at once, and the helpers
 * read those rows as child views.
 */
package app.room.info2;

import static app.common.util.ChatParty.await;
import static app.common.util.ChatParty.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.common.util.ChatParty;
import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A chat's info, reached from the chats tab by a tap on the chat's title bar, on the chat
 * stand-in, with the seed's consumers acting from their own phones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RoomInfoFragmentTest {
    /**
     * These are the ids of the two seeded consumers who create, join and act in the test rooms.
     */
    private static final String ANA = "consumer-ana";
    private static final String BEN = "consumer-ben";

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The member rows: each name, marked when an admin. */
    private static List<String> members(MainActivity main) {
        RecyclerView items = main.findViewById(R.id.room_info_items);
        List<String> members = new ArrayList<>();
        // A missing list gives an empty result; only laid-out children are counted, and rows
        // without a user title, such as the topic or the participant count, are skipped.
        for (int i = 0; items != null && i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if (row.findViewById(R.id.item_user_title) != null) {
                // A shown admin mark appends " (admin)", so the signed-in admin reads "You
                // (admin)".
                members.add(texts(row.findViewById(R.id.item_user_title)).get(0) + (row.findViewById(R.id.item_user_admin).isShown() ? " (admin)" : ""));
            }
        }
        return members;
    }

    /** Taps the member, then Remove in the options it opens, then the answer in the confirmation. */
    private static void remove(MainActivity main, String name, int answer) throws InterruptedException {
        ChatParty.tapRow(main, R.id.room_info_items, name);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first option must be Remove, because the click below chooses position 0 without
        // looking.
        assertEquals("Remove", texts(options.getListView().getChildAt(0)).get(0));
        options.getListView().performItemClick(null, 0, 0);
        // The confirmation is read as the latest dialog after this pause, and tap answers it.
        Launcher.runFor(Duration.ofMillis(500));
        tap(answer);
    }

    private static void tap(int button) throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Each answer is followed by 700 ms, which gives whatever it starts time to run before the
        // test checks.
        Launcher.runFor(Duration.ofMillis(700));
    }

    private static void edit(MainActivity main, String name, String topic) throws InterruptedException {
        main.findViewById(R.id.room_info_edit).performClick();
        Launcher.runFor(Duration.ofSeconds(1));
        EditText nameInput = main.findViewById(R.id.room_info_edit_name_input);
        // The texts are set only after the form shows the current name, which it fills in after
        // opening.
        await("the texts", () -> nameInput.getText().length() > 0);
        nameInput.setText(name);
        ((EditText) main.findViewById(R.id.room_info_edit_description)).setText(topic);
    }

    @Test
    public void anAdminSeesTheGroupRemovesAMemberRenamesAndPicturesItThenLeaves() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feed(main);
        String trip = ChatParty.room(ANA, "group", "Trip", null, BEN);
        ChatParty.state(ANA, trip, "m.room.topic", "{'topic':'Lisbon in May'}");
        // Passing null makes the signed-in user an admin alongside the creator ANA, as the member
        // rows then show.
        ChatParty.admins(ANA, trip, (String) null);
        ChatParty.say(ANA, trip, "Who is in for Lisbon?");
        ChatParty.openInfo(main, "Trip");
        await("the members", () -> members(main).size() == 3);
        // The first three rows are the topic, the member count and the add action, ahead of the
        // member rows.
        assertEquals(List.of("Lisbon in May", "3 participants", "Add participants"), texts(main.findViewById(R.id.room_info_items)).subList(0, 3));
        assertEquals(List.of("You (admin)", "Ana Lopez (admin)", "Ben Okafor"), members(main));
        assertEquals("Leave group", texts(main.findViewById(R.id.room_info_leave)).get(0));

        // Ana is an admin as I am: the chat server refuses her removal, and she stays.
        remove(main, "Ana Lopez", DialogInterface.BUTTON_POSITIVE);
        Launcher.runFor(Duration.ofSeconds(1));
        assertEquals("join", ChatParty.membership(ANA, trip));
        remove(main, "Ben Okafor", DialogInterface.BUTTON_POSITIVE);
        // BEN's removal goes through: his membership becomes leave, and the list drops from three
        // member rows to two.
        await("Ben removed", () -> "leave".equals(ChatParty.membership(BEN, trip)) && members(main).size() == 2);

        // A blank name is not sent; the topic is.
        edit(main, " ", "Porto in June");
        main.findViewById(R.id.room_info_edit_done).performClick();
        await("the new topic", () -> "Porto in June".equals(ChatParty.latest(ANA, trip, "m.room.topic", "topic"))
                && texts(main.findViewById(R.id.room_info_items)).contains("Porto in June"));
        assertEquals("Trip", ChatParty.latest(ANA, trip, "m.room.name", "name"));

        // A picture from the gallery, cropped, and a new name.
        Uri photo = ChatParty.photo(main, "porto.png", Color.RED);
        edit(main, "Porto trip", "Porto in June");
        // Item 1 of the avatar dialog is the gallery, and the picked photo passes through the
        // cropper before the avatar is sent.
        main.findViewById(R.id.room_info_edit_avatar).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Launcher.runFor(Duration.ofMillis(500));
        ChatParty.pick(main, photo);
        main.findViewById(R.id.image_cropper_done_fab).performClick();
        // The avatar is sent as soon as cropping is done, while the name change waits for Done.
        await("the picture", () -> ChatParty.latest(ANA, trip, "m.room.avatar", "url") != null);
        main.findViewById(R.id.room_info_edit_done).performClick();
        await("the new name", () -> "Porto trip".equals(ChatParty.latest(ANA, trip, "m.room.name", "name")));

        // Leaving asks first; No keeps me in.
        await("the info again", () -> main.findViewById(R.id.room_info_leave) != null);
        // The leave button is waited for again after the picture flow before it is tapped.
        main.findViewById(R.id.room_info_leave).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        // The negative answer keeps the signed-in user's membership at join.
        tap(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("join", ChatParty.membership(null, trip));
        main.findViewById(R.id.room_info_leave).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        tap(DialogInterface.BUTTON_POSITIVE);
        // Leaving closes the chat as well as its info, and the room then disappears from the chats
        // list under both its old and its new name.
        await("me gone, and the chat closed", () -> "leave".equals(ChatParty.membership(null, trip))
                && main.getSupportFragmentManager().findFragmentByTag("p_intentroom") == null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RoomInfoGroupFragment"));
        await("the chat gone from the chats", () -> ChatParty.row(main.findViewById(R.id.chats_list), "Porto trip") == null
                && ChatParty.row(main.findViewById(R.id.chats_list), "Trip") == null);
    }

    @Test
    public void aMemberWhoIsNoAdminCanNeitherEditTheGroupNorRemoveAnyone() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feed(main);
        // No admins call this time, so only the creator ANA is an admin and the signed-in user is
        // a plain member.
        String trip = ChatParty.room(ANA, "group", "Trip", null, BEN);
        ChatParty.say(ANA, trip, "Who is in for Lisbon?");
        ChatParty.openInfo(main, "Trip");
        await("the members", () -> members(main).size() == 3);
        assertEquals(List.of("You", "Ana Lopez (admin)", "Ben Okafor"), members(main));
        assertFalse(main.findViewById(R.id.room_info_edit).isShown());
        // Resetting the dialogs makes getLatestDialog null unless the tap below opens one, which
        // it must not.
        ShadowDialog.reset();
        ChatParty.tapRow(main, R.id.room_info_items, "Ben Okafor");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("join", ChatParty.membership(BEN, trip));
    }

    @Test
    public void anAnswererReportsTheQuestionFromItsChatWhichReportsItAtTheBackEndAndLeaves() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feed(main);
        // The signed-in user answers ANA's question through the back end, which returns the answer
        // id and the conversation id of its chat. ANA then marks the answer delivered with an
        // invite and invites the user into that room.
        String me = SignedInHost.me();
        // My answer to Ana's question, and Ana's invite into her question's chat, from her phone.
        JsonObject answer = new Gson().fromJson(SignedInHost.callAs(me, "POST", "intent/api/v2/intents/intent-ana-tent/answers",
                "{'answerVerbatim':'Yes, in five minutes','clientRequestId':'a-1'}"), JsonObject.class);
        String room = answer.get("conversationId").getAsString();
        SignedInHost.callAs(ANA, "PATCH", "intent/api/v2/intents/intent-ana-tent/answers/" + answer.get("answerId").getAsString(),
                "{'answerType':'ConsumerAnswer','conversationId':'" + room + "','action':'Invite','status':'Delivered'}");
        ChatParty.invite(ANA, room, null);

        ChatParty.openInfo(main, "Is the Trail Tent easy to pitch alone?");
        View report = main.findViewById(R.id.room_info_report);
        await("the report button", () -> report.isShown());
        // A question's chat titles its info and its leave action for a question, and offers report
        // instead of edit.
        assertEquals(List.of("Question info", "Leave question"), List.of(texts(main.findViewById(R.id.room_info_title)).get(0),
                texts(main.findViewById(R.id.room_info_leave)).get(0)));
        assertFalse(main.findViewById(R.id.room_info_edit).isShown());
        report.performClick();
        Launcher.runFor(Duration.ofMillis(500));
        tap(DialogInterface.BUTTON_POSITIVE);
        // Confirming the report also leaves the room and closes the chat; the feed, read
        // afterwards straight from the back end as this user, must no longer hold the question.
        await("me gone, and the chat closed", () -> "leave".equals(ChatParty.membership(null, room))
                && main.getSupportFragmentManager().findFragmentByTag("p_intentroom") == null);
        // The back end keeps the report: the question no longer comes in my feed.
        assertFalse(SignedInHost.callAs(me, "GET", "help-others/api/v3/consumer/" + me + "/feed?page=0&size=100", null).contains("intent-ana-tent"));
    }

    @Test
    public void aDirectChatsInfoIsTheContactAsTheBackEndFindsOneWhoIsNotInTheAddressBook() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feed(main);
        // This is a direct peer room from another seeded consumer with no name of its own, so the
        // chat is listed under the contact's name.
        String direct = ChatParty.room("consumer-cleo", "peer", null, (String) null);
        ChatParty.say("consumer-cleo", direct, "Hi, it is Cleo from the running club");
        ChatParty.openInfo(main, "Cleo Park");
        // The number is waited for before both fields are read, so the contact is read only once
        // it has been resolved.
        await("the contact", () -> main.findViewById(R.id.contact_info_number) != null
                && !texts(main.findViewById(R.id.contact_info_number)).isEmpty());
        assertEquals(List.of("Cleo Park", "+1 312-555-0143"), List.of(texts(main.findViewById(R.id.contact_info_name)).get(0),
                texts(main.findViewById(R.id.contact_info_number)).get(0)));
    }
}

/*
 * Walks the add-participants flow from a group chat's info. The picker lists address-book contacts
 * not yet in the chat and searches them. It starts an SMS invite for a contact who is not a user
 * and adds a picked user to the room. Each step acts on the picker's views, then runs the loop for
 * a second so lists and searches settle. The last part denies the contacts permission and checks
 * that the picker shows its permission message.
 */
package app.userpicker;

import static app.common.util.ChatParty.await;
import static app.common.util.ChatParty.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.common.util.ChatParty;
import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;

import java.time.Duration;
import java.util.List;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Adding people to a chat from its info: the device's address book (the contacts provider
 * stand-in) looked up at the back end's stand-in, searched, invited by SMS, picked and added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ContactPickerViewModelTest {
    private static final String ANA = "consumer-ana";

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static void addParticipants(MainActivity main) throws InterruptedException {
        // Pending prompts are refused before the add button is tapped; the one-second run then
        // lets the picker open.
        ChatParty.refusePending(main);
        main.findViewById(R.id.room_info_add_participant_button).performClick();
        Launcher.runFor(Duration.ofSeconds(1));
    }

    /** The picker's own view with the id (the chats tab has a search of its own). */
    private static <V extends View> V picker(MainActivity main, int id) {
        // Scoped to the picker fragment's view, so an id that the chats tab also uses resolves to
        // the picker's own view.
        return main.getSupportFragmentManager().findFragmentByTag("UserPickerFragment").requireView().findViewById(id);
    }

    private static void search(MainActivity main, String term) throws InterruptedException {
        ((EditText) picker(main, R.id.search_input_text)).setText(term);
        // One second of the loop lets the typed term filter the list.
        Launcher.runFor(Duration.ofSeconds(1));
    }

    @Test
    public void theAddressBooksPeopleNotInTheChatAreListedSearchedInvitedBySmsOrPickedAndAdded() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feed(main);
        // A group room Ana creates, named Book club; her message gives it content before its info
        // is opened.
        String club = ChatParty.room(ANA, "group", "Book club", (String) null);
        ChatParty.say(ANA, club, "Next up: a short one, please");
        ChatParty.openInfo(main, "Book club");

        addParticipants(main);
        // The contacts are listed only after the permission is granted here.
        ChatParty.grantPermissions(main);

        // Ana is in the chat already; Ben is a user; Dana and Eli are not, and are invited by SMS.
        await("the contacts", () -> ChatParty.row(main.findViewById(R.id.usersList), "Eli Moss") != null);
        // Each contact shows as a letter header, initials and name, and non-users add a phone
        // number and Invite; Ana, already a member, is left out, and Ben, a user, has no Invite.
        assertEquals(List.of("B", "BO", "Ben Okafor", "D", "DW", "Dana White", "(303) 555-0199", "Invite", "E", "EM", "Eli Moss", "415-555-0100", "Invite"),
                texts(main.findViewById(R.id.usersList)));
        picker(main, R.id.open_search_button).performClick();
        search(main, "zoe");
        // No contact matches "zoe", so the no-results view shows.
        assertTrue(main.findViewById(R.id.user_picker_search_no_results).isShown());
        // The search ignores case: ELI finds Eli Moss.
        search(main, "ELI");
        assertEquals(List.of("EM", "Eli Moss", "415-555-0100", "Invite"), texts(main.findViewById(R.id.usersList)));
        ChatParty.tapRow(main, R.id.usersList, "Eli Moss");
        // Tapping a non-user starts an SMS intent to the contact's number with the invite text as
        // sms_body, instead of picking them.
        Intent sms = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_SENDTO, "smsto:415-555-0100", main.getString(R.string.invite_contact_body)),
                List.of(sms.getAction(), sms.getDataString(), sms.getStringExtra("sms_body")));

        // Ben picked, dropped from the picked strip, picked again and added.
        search(main, "");
        ChatParty.tapRow(main, R.id.usersList, "Ben Okafor");
        await("Ben picked", () -> main.findViewById(R.id.user_picker_fab).isShown());
        assertTrue(texts(main.findViewById(R.id.user_picker_picked_users)).contains("Ben Okafor"));
        // Tapping a picked user in the strip unpicks them, and the add button hides once nothing
        // is picked.
        ChatParty.tapRow(main, R.id.user_picker_picked_users, "Ben Okafor");
        await("Ben dropped", () -> !main.findViewById(R.id.user_picker_fab).isShown());
        ChatParty.tapRow(main, R.id.usersList, "Ben Okafor");
        await("Ben picked again", () -> main.findViewById(R.id.user_picker_fab).isShown());
        main.findViewById(R.id.user_picker_fab).performClick();
        // Adding invites Ben to the room and closes the picker; Cleo, never picked, gets no
        // invite.
        await("Ben invited, and the picker closed", () -> "invite".equals(ChatParty.membership("consumer-ben", club))
                && main.getSupportFragmentManager().findFragmentByTag("UserPickerFragment") == null);
        assertFalse("invite".equals(ChatParty.membership("consumer-cleo", club)));

        // Refused, the contacts can't be listed.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        addParticipants(main);
        // With the permission denied, the refused prompt leaves only the permission message in the
        // picker's contacts area.
        SignedInHost.refusePermissions(main);
        assertEquals(List.of("Allow access to your contacts to add them to this chat."), texts(main.findViewById(R.id.add_participants_contacts_message_container)));
    }
}

/*
 * Sends a street from the chat room's location picker and checks what reaches the other member of
 * a direct room. Each pass opens the room's picker dialog, taps its Location entry and waits for
 * the location screen with its send button. The test closes once without sending, then sends a
 * typed street and then an empty street, checking Ana's messages on the server and the room's list
 * in the app. The last part goes back to the chats list and restarts the app to open the room
 * again with the empty message last.
 */
package app.streettext;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ChatParty;
import app.common.util.SignedInHost;
import app.resources.ids.ResourceIds;
import backend.Backend;
import backend.Store;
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
import org.robolectric.shadows.ShadowDialog;

/** The location picker, from the chat room's picker: the street in its field goes into the room (no map host here). */
@RunWith(RobolectricTestRunner.class)
public class LocationPickerFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Opens the room's picker and taps its Location item; waits for the location picker. */
    private static void openLocationPicker(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.open_picker).performClick();
        // Half a second of the loop lets the picker dialog show before getLatestDialog reads it.
        Launcher.runFor(Duration.ofMillis(500));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView items = picker.findViewById(ResourceIds.picker_recycler_view);
        // Only the rows the dialog has laid out are scanned; each one whose text is Location is
        // clicked.
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (((TextView) item.findViewById(R.id.item_picker_text)).getText().toString().equals("Location")) {
                item.performClick();
            }
        }
        // Both the fragment and its send button must be there before the caller types into the
        // street field.
        ChatParty.await("the location picker", () -> main.getSupportFragmentManager().findFragmentByTag("NewIntentFragment") != null
                && main.findViewById(ResourceIds.send_location) != null);
    }

    @Test
    public void aTypedStreetIsSentIntoTheRoomAndClosingSendsNothing() throws Exception {
        MainActivity main = SignedInHost.start();
        Store store = Backend.start().store;
        String me = store.consumer(SignedInHost.me()).matrixUid;
        String ana = store.consumer("consumer-ana").matrixUid;
        // A direct room between Ana and the signed-in user; Ana's question gives it a message
        // before the chat is opened.
        String room = ChatParty.directRoom(ana, me);
        ChatParty.say(ana, room, "Where are you?");
        ChatParty.openChat(main, room);

        // Closed without sending: nothing goes to the room.
        openLocationPicker(main);
        ((EditText) main.findViewById(ResourceIds.street)).setText("1 Wrong Way");
        // Close leaves without sending; the later check of exactly two messages at Ana's shows the
        // wrong street never went out.
        main.findViewById(ResourceIds.close).performClick();
        ChatParty.await("the room again", () -> main.getSupportFragmentManager().findFragmentByTag("NewIntentFragment") == null);
        Thread.sleep(300);

        openLocationPicker(main);
        ((EditText) main.findViewById(ResourceIds.street)).setText("1600 Pennsylvania Ave NW, Washington, DC");
        main.findViewById(ResourceIds.send_location).performClick();
        ChatParty.await("the room again", () -> main.getSupportFragmentManager().findFragmentByTag("NewIntentFragment") == null);
        // Waits until Ana has more than one message, then expects exactly her question and the
        // street, in that order.
        ChatParty.await("the street at Ana's", () -> ChatParty.messages(ana, room).size() > 1);
        assertEquals(List.of("Where are you?", "1600 Pennsylvania Ave NW, Washington, DC"), ChatParty.messages(ana, room));
        ChatParty.await("the street in the room", () -> ChatParty.shows(main.findViewById(R.id.messagesList), "1600 Pennsylvania Ave NW, Washington, DC"));

        // An empty street (as when the geocoder finds no address line) goes in as an empty message of
        // one's own: the chats list still shows the room's row, also after a new start.
        openLocationPicker(main);
        // Nothing is typed on this pass, so the send carries an empty street.
        main.findViewById(ResourceIds.send_location).performClick();
        ChatParty.await("the empty message at Ana's", () -> ChatParty.messages(ana, room).size() > 2);
        // The third message at Ana's is the empty string.
        assertEquals("", ChatParty.messages(ana, room).get(2));
        // Back leaves the room for the chats list, whose row for Ana must stay, with a blank last
        // message.
        main.onBackPressed();
        ChatParty.await("the room's row with the empty message", () -> {
            View row = ChatParty.row(main.findViewById(ResourceIds.chats_list), "Ana Lopez");
            return row != null && ((TextView) row.findViewById(R.id.item_chat_last_message)).getText().toString().isBlank();
        });
        // Opening the room after a restart must still work with the empty message as the room's
        // last.
        ChatParty.openChat(SignedInHost.restart(), room);
    }
}

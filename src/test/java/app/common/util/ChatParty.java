package app.common.util;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.list.ChatItem;
import app.chat.list.ChatsAdapter;
import app.resources.ids.ResourceIds;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.server.HomeServer;

/**
 * The other party of a chat: a consumer or brand of the back end's stand-in whose chat user lives
 * on the same chat stand-in and writes from their own phone; and what the device does with it.
 */
public final class ChatParty {
    private ChatParty() {
    }

    private static Store store() {
        try {
            return Backend.start().store;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A direct room that the other chat user makes with me, which I have joined (from another device of mine). */
    public static String directRoom(String otherMatrixUid, String myMatrixUid) {
        CreateRoomParams params = new CreateRoomParams();
        params.invitedUserIds = Collections.singletonList(myMatrixUid);
        params.isDirect = true;
        params.creation_content = Collections.singletonMap("m.room.type", "peer");
        String roomId = store().chat.createRoom(store().tokenFor(otherMatrixUid), params);
        store().chat.join(store().tokenFor(myMatrixUid), roomId);
        return roomId;
    }

    /** A text message the chat user writes into the room. */
    public static void say(String matrixUid, String roomId, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("msgtype", "m.text");
        content.addProperty("body", text);
        store().chat.sendEvent(store().tokenFor(matrixUid), roomId, "m.room.message", content, null);
    }

    /** The room's messages as the chat user sees them, oldest first. */
    public static java.util.List<String> messages(String matrixUid, String roomId) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Event event : store().chat.paginateBack(store().tokenFor(matrixUid), roomId, "t999999", 100).chunk) {
            if ("m.room.message".equals(event.type)) {
                texts.add(0, event.contentJson.getAsJsonObject().get("body").getAsString());
            }
        }
        return texts;
    }

    /**
     * The data message that a push gateway hands to the user's device, by the push key it
     * registered, for the room's latest message (the fields of a homeserver's notification:
     * sender_display_name, room_name, content, room_id, unread), as FCM delivers it to the app.
     */
    public static RemoteMessage push(String toMatrixUid, String roomId) {
        HomeServer chat = store().chat;
        java.util.Set<String> pushKeys = store().consumerByMatrixId(toMatrixUid).pushers.keySet();
        org.junit.Assert.assertFalse("No pusher of " + toMatrixUid, pushKeys.isEmpty());
        Event latest = null;
        String roomName = null;
        for (Event event : chat.paginateBack(store().tokenFor(toMatrixUid), roomId, "t999999", 100).chunk) {
            latest = latest == null && "m.room.message".equals(event.type) ? event : latest;
            roomName = roomName == null && "m.room.name".equals(event.type) ? event.contentJson.getAsJsonObject().get("name").getAsString() : roomName;
        }
        assertNotNull("No message in " + roomId, latest);
        RemoteMessage.Builder message = new RemoteMessage.Builder(pushKeys.iterator().next())
                .addData("event_id", latest.eventId).addData("type", latest.type).addData("sender", latest.sender)
                .addData("sender_display_name", chat.profile(latest.sender).displayname).addData("room_id", roomId)
                .addData("content", latest.contentJson.toString()).addData("unread", String.valueOf(chat.notificationCount(toMatrixUid, roomId)));
        return (roomName != null ? message.addData("room_name", roomName) : message).build();
    }

    /** Opens the chat from the chats tab, as a user taps its row; returns the main screen. */
    public static MainActivity openChat(MainActivity main, String roomId) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_chats);
        RecyclerView chats = main.findViewById(ResourceIds.chats_list);
        await("the chat in the list", () -> row(chats, roomId) != null);
        row(chats, roomId).itemView.performClick();
        await("the chat open", () -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null
                && main.findViewById(R.id.messagesList) != null);
        return main;
    }

    private static RecyclerView.ViewHolder row(RecyclerView chats, String roomId) {
        ChatsAdapter adapter = (ChatsAdapter) chats.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (((ChatItem) adapter.getCurrentList().get(i)).id.equals(roomId)) {
                chats.scrollToPosition(i);
                return chats.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    /** Lets the app run until the condition holds (30 s at most, in real time: CI's machines are slower). */
    public static void await(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean(); launcher.Launcher.runFor(java.time.Duration.ofMillis(100))) {
            if (System.currentTimeMillis() > end) {
                org.junit.Assert.fail("Timed out waiting for " + what);
            }
        }
    }

    /** Whether a text view under the view shows exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

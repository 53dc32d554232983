package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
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
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import launcher.Launcher;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.server.HomeServer;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The other side of the chat tests: consumers and brands of the back end's stand-in acting on the
 * chat stand-in from their own phones (with the tokens the Store keeps), what the device does with
 * it (the push message), and the signed-in user's taps that reach a chat and its info.
 */
public final class ChatParty {
    private ChatParty() {
    }

    public static Store store() {
        try {
            return Backend.start().store;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The consumer's chat id (a chat id stands for itself); null stands for the signed-in user. */
    public static String chatId(String mavenUid) {
        if (mavenUid != null && mavenUid.startsWith("@")) {
            return mavenUid;
        }
        return store().consumer(mavenUid != null ? mavenUid : SignedInHost.me()).matrixUid;
    }

    private static String token(String mavenUid) {
        return store().tokenFor(chatId(mavenUid));
    }

    /**
     * A room the creator makes from their phone (type: its m.room.type), inviting the others (null:
     * the signed-in user, whose app joins by itself); the others join.
     */
    public static String room(String creator, String type, String name, String... invitees) {
        CreateRoomParams params = new CreateRoomParams();
        params.name = name;
        params.invitedUserIds = new ArrayList<>();
        for (String invitee : invitees) {
            params.invitedUserIds.add(chatId(invitee));
        }
        params.creation_content = Map.of("m.room.type", type);
        params.isDirect = "peer".equals(type);
        String roomId = store().chat.createRoom(token(creator), params);
        for (String invitee : invitees) {
            if (invitee != null) {
                store().chat.join(token(invitee), roomId);
            }
        }
        return roomId;
    }

    /** Invites the consumer (null: the signed-in user) into the room, from the inviter's phone. */
    public static void invite(String inviter, String roomId, String invitee) {
        store().chat.invite(token(inviter), roomId, chatId(invitee));
    }

    /** A text message that the consumer sends from their phone. */
    public static void say(String sender, String roomId, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("msgtype", "m.text");
        content.addProperty("body", text);
        store().chat.sendEvent(token(sender), roomId, "m.room.message", content, null);
    }

    /** A state event that the consumer sends from their phone (content in JSON; single quotes will do). */
    public static void state(String sender, String roomId, String type, String content) {
        store().chat.sendState(token(sender), roomId, type, "", JsonParser.parseString(content).getAsJsonObject());
    }

    /** Makes the consumers (null: the signed-in user) admins of the room, as its creator does. */
    public static void admins(String creator, String roomId, String... admins) {
        JsonObject users = new JsonObject();
        for (String admin : admins) {
            users.addProperty(chatId(admin), 100);
        }
        users.addProperty(chatId(creator), 100);
        JsonObject levels = new JsonObject();
        levels.add("users", users);
        store().chat.sendState(token(creator), roomId, "m.room.power_levels", "", levels);
    }

    /** The field of the room's latest state event of the type, as the reader (a member) sees it; null if none. */
    public static String latest(String reader, String roomId, String type, String field) {
        for (Event event : store().chat.paginateBack(token(reader), roomId, "t" + Integer.MAX_VALUE, Integer.MAX_VALUE).chunk) {
            if (type.equals(event.type) && event.stateKey != null) {
                return event.contentJson.getAsJsonObject().get(field).getAsString();
            }
        }
        return null;
    }

    /** A photo in the device's gallery, taken before; returns its content URI. */
    public static Uri photo(Activity screen, String name, int color) throws java.io.IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri row = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = screen.getContentResolver().openOutputStream(row)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return row;
    }

    /** Picks the photo in the system's picker that the screen opened, as a user does. */
    public static void pick(Activity screen, Uri photo) throws InterruptedException {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        Launcher.runFor(Duration.ofSeconds(1));
    }

    public static String membership(String mavenUid, String roomId) {
        return store().chat.membershipOf(chatId(mavenUid), roomId);
    }

    /** Lets the app run until the condition holds (30 s at most, in real time, for work on background threads). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean(); Launcher.runFor(Duration.ofMillis(100))) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
        }
    }

    /** The texts of the visible text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The list's row showing the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the list's row showing the text, once it shows. */
    public static void tapRow(MainActivity main, int list, String text) throws InterruptedException {
        await(text + " in the list", () -> row(main.findViewById(list), text) != null);
        row(main.findViewById(list), text).performClick();
        Launcher.runFor(Duration.ofMillis(700));
    }

    /** Opens the chat with this title from the chats tab, then its info (a tap on the chat's title bar). */
    public static void openInfo(MainActivity main, String title) throws InterruptedException {
        main.findViewById(R.id.navigation_chats).performClick();
        tapRow(main, R.id.chats_list, title);
        await("the chat " + title, () -> main.findViewById(R.id.roomTitle) != null
                && ((TextView) main.findViewById(R.id.roomTitle)).getText().toString().equals(title));
        main.findViewById(R.id.toolbar).performClick();
        Launcher.runFor(Duration.ofMillis(700));
    }

    /** Grants what the screen's last permission request asks, as a user does in the system's dialog. */
    public static void grantPermissions(Activity screen) throws InterruptedException {
        // A user reads the system's dialog before answering.
        Launcher.runFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        ReflectionHelpers.setField(Activity.class, screen, "mHasCurrentPermissionsRequest", false);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Launcher.runFor(Duration.ofMillis(300));
    }

    /** Refuses a permission request still open on the screen (the feed asks for the location again), as a user answers the system's dialog. */
    public static void refusePending(Activity screen) throws InterruptedException {
        if (ReflectionHelpers.<Boolean>getField(screen, "mHasCurrentPermissionsRequest")) {
            SignedInHost.refusePermissions(screen);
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
        await("the chat in the list", () -> chatRow(chats, roomId) != null);
        chatRow(chats, roomId).itemView.performClick();
        await("the chat open", () -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null
                && main.findViewById(R.id.messagesList) != null);
        return main;
    }

    private static RecyclerView.ViewHolder chatRow(RecyclerView chats, String roomId) {
        ChatsAdapter adapter = (ChatsAdapter) chats.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (((ChatItem) adapter.getCurrentList().get(i)).id.equals(roomId)) {
                chats.scrollToPosition(i);
                return chats.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    /** Whether a text view under the view shows exactly this text. */
    public static boolean shows(View view, String text) {
        return app.chat.ChatPartner.showing(view, text) != null;
    }
}

package app.chat;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui2.RoomFragment;
import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import launcher.Launcher;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.server.HomeServer;

/**
 * A seed consumer (or brand) of the back end's stand-in on the other side of the signed-in user's
 * chats: acts on the chat stand-in from their own phone, with the token the Store keeps for them.
 */
public final class ChatPartner {
    public final HomeServer server;
    public final String userId;
    private final String token;

    /** The consumer (consumer-ana, ...) or brand (brand-kettle, ...) of the seed, or a chat user by id (an agent). */
    public ChatPartner(String mavenUid) throws IOException {
        Store store = Backend.start().store;
        userId = mavenUid.startsWith("@") ? mavenUid : mavenUid.startsWith("brand-") ? store.brand(mavenUid).matrixUid : store.consumer(mavenUid).matrixUid;
        server = store.chat;
        token = store.tokenFor(userId);
    }

    /**
     * A new user's start (SignedInHost.start), the feed's location request answered (refused) as a
     * user answers the system's dialog before going on; returns the main screen.
     */
    public static MainActivity start() throws Exception {
        MainActivity main = SignedInHost.start();
        SignedInHost.feed(main);
        return main;
    }

    /** The signed-in user's chat id. */
    public static String me() throws IOException {
        return Backend.start().store.consumer(SignedInHost.me()).matrixUid;
    }

    /** A room of the type (its m.room.type) that this partner makes, the others invited (the app joins by itself). */
    public String room(String type, String name, String... invited) {
        CreateRoomParams params = new CreateRoomParams();
        params.name = name;
        params.invitedUserIds = Arrays.asList(invited);
        params.creation_content = new LinkedHashMap<>();
        params.creation_content.put("m.room.type", type);
        return server.createRoom(token, params);
    }

    /** The access token of this partner's phone, for the chat stand-in's other calls. */
    public String token() {
        return token;
    }

    public void join(String roomId) {
        server.join(token, roomId);
    }

    /** Sends a message with the content (JSON; single quotes will do). */
    public String say(String roomId, String content) {
        return server.sendEvent(token, roomId, "m.room.message", JsonParser.parseString(content).getAsJsonObject(), null);
    }

    public void text(String roomId, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("msgtype", "m.text");
        content.addProperty("body", text);
        server.sendEvent(token, roomId, "m.room.message", content, null);
    }

    public void state(String roomId, String type, String content) {
        server.sendState(token, roomId, type, "", JsonParser.parseString(content).getAsJsonObject());
    }

    public String upload(byte[] data, String mimeType, String fileName) {
        return server.upload(token, data, mimeType, fileName);
    }

    public void typing(String roomId, boolean typing) {
        server.setTyping(token, roomId, typing, typing ? 30_000 : 0);
    }

    /** The room's latest event, as this partner reads it. */
    public Event last(String roomId) {
        return server.paginateBack(token, roomId, "t1000000", 1).chunk.get(0);
    }

    /** Lets the app run until the condition holds (30 s at most, in real time: CI is slow). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        app.common.util.ChatParty.await(what, condition);
    }

    /** Taps the Chats tab of the main screen; returns its list. */
    public static RecyclerView chats(MainActivity main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_chats);
        Launcher.runFor(Duration.ofMillis(500));
        return main.findViewById(R.id.chats_list);
    }

    /** The row of the chats list with the title, or null. */
    public static View chatRow(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.item_chat_title);
            if (shown != null && title.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the chat with the title in the Chats tab; returns the room screen once it shows. */
    public static RoomFragment open(MainActivity main, String title) throws InterruptedException {
        RecyclerView list = chats(main);
        await(title + " in the chats", () -> chatRow(list, title) != null);
        chatRow(list, title).performClick();
        await("the room " + title, () -> room(main) != null && title.contentEquals(((TextView) main.findViewById(R.id.roomTitle)).getText()));
        // A user looks at the room before the next tap (the router drops taps that follow a move at once).
        Launcher.runFor(Duration.ofSeconds(1));
        return room(main);
    }

    /** The room screen on top of the main screen, or null. */
    public static RoomFragment room(MainActivity main) {
        for (String tag : new String[]{"p_intentroom", "p_businesschat"}) {
            if (main.getSupportFragmentManager().findFragmentByTag(tag) instanceof RoomFragment) {
                return (RoomFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
            }
        }
        return null;
    }

    /** The texts the view shows, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The first view under root that shows the text, or null. */
    public static View showing(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = showing(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

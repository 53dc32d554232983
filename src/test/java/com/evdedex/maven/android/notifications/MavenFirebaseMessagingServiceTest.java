/*
 * Checks the messaging service's push path with the app running against an in-process back end.
 * The first test signs in and waits for the push registration to reach the store. It then has
 * other users post in direct rooms and hands the service a push for each message, checking what is
 * posted for each room. The second test feeds hand-built pushes while publishing which screen is
 * on top, showing how the data keys and the top screen decide the title and whether anything is
 * posted. Notifications are read from the Robolectric NotificationManager shadow by the id the
 * service posts them under.
 */
package com.evdedex.maven.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.common.util.ChatParty;
import app.di.OnTopChangedEvent;
import app.di.TopChangeStream;
import app.common.util.SignedInHost;
import backend.Backend;
import backend.Store;
import com.evdedex.maven.android.activities.MainActivity;
import e.a.a.a.event.RoomIdHolder;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * New-message notifications: the push token is registered at sign-in, and a push for another
 * user's message notifies, unless its room is the screen on top.
 */
@RunWith(RobolectricTestRunner.class)
public class MavenFirebaseMessagingServiceTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** The room's notification as shown now: title, text and unread number; null if none. */
    private static List<Object> shown(String roomId) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup uses a null tag and the room id's hashCode as the id, so a later notification
        // for the same room replaces the earlier one.
        Notification notification = shadowOf(manager).getNotification(null, roomId.hashCode());
        // Title, text and badge number go into one list, so a single equals check compares all
        // three.
        return notification == null ? null : Arrays.asList(notification.extras.getString(Notification.EXTRA_TITLE),
                notification.extras.getString(Notification.EXTRA_TEXT), notification.number);
    }

    @Test
    public void messagesFromOthersNotifyWithTheirUnreadCountButNotThoseOfTheRoomOnTop() throws Exception {
        MainActivity main = SignedInHost.start();
        Store store = Backend.start().store;
        String me = store.consumer(SignedInHost.me()).matrixUid;
        String ana = store.consumer("consumer-ana").matrixUid;
        String ben = store.consumer("consumer-ben").matrixUid;
        // At sign-in the app registered its push token (made by the device's Play services) at the back end.
        ChatParty.await("the pusher", () -> !store.consumer(SignedInHost.me()).pushers.isEmpty());
        JsonObject pusher = store.consumer(SignedInHost.me()).pushers.values().iterator().next();
        assertTrue(pusher.get("pushKey").getAsString(), pusher.get("pushKey").getAsString().contains(":APA91b"));
        assertEquals("org.example.pushapp", pusher.get("appId").getAsString());
        String withAna = ChatParty.directRoom(ana, me);
        String withBen = ChatParty.directRoom(ben, me);
        // The device hands each push to the app's messaging service, as FCM does.
        MavenFirebaseMessagingService service = Robolectric.setupService(MavenFirebaseMessagingService.class);

        ChatParty.say(ana, withAna, "Are you coming tonight?");
        service.onMessageReceived(ChatParty.push(me, withAna));
        // Posting is asynchronous, so the test polls instead of waiting a fixed time.
        ChatParty.await("Ana's notification", () -> shown(withAna) != null);
        assertEquals(Arrays.asList("Ana Lopez", "Are you coming tonight?", 1), shown(withAna));
        ChatParty.say(ana, withAna, "We start at 8");
        service.onMessageReceived(ChatParty.push(me, withAna));
        // The second message replaces the first under the same id, with the latest text and an
        // unread count of 2.
        ChatParty.await("Ana's second message", () -> Arrays.asList("Ana Lopez", "We start at 8", 2).equals(shown(withAna)));

        // With Ana's chat open, her next message shows there and not as a notification; Ben's still notifies.
        ChatParty.openChat(main, withAna);
        ChatParty.say(ana, withAna, "See you there");
        // This push is for the room that is now open, so it must not post or change that room's
        // notification.
        service.onMessageReceived(ChatParty.push(me, withAna));
        ChatParty.say(ben, withBen, "Lunch tomorrow?");
        service.onMessageReceived(ChatParty.push(me, withBen));
        ChatParty.await("Ben's notification", () -> shown(withBen) != null);
        assertEquals(Arrays.asList("Ben Okafor", "Lunch tomorrow?", 1), shown(withBen));
        ChatParty.await("the message in the open chat", () -> ChatParty.shows(main.findViewById(com.evdedex.maven.android.R.id.messagesList), "See you there"));
        // Once the message shows in the chat, one more second gives a late notification time to
        // appear before the check.
        Launcher.runFor(Duration.ofSeconds(1));
        // The open room's notification is still the one from the second message, with count 2.
        assertEquals(Arrays.asList("Ana Lopez", "We start at 8", 2), shown(withAna));
        // A room id with no notification gives null, which checks the helper itself.
        assertNull(shown("!none:" + me));
    }

    /**
     * Builds a push with the data keys the service reads. A null argument leaves its key out
     * entirely, which lets the second test cover missing keys.
     */
    private static RemoteMessage message(String sender, String roomName, String content, String roomId, String unread) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("push-key").addData("sender_display_name", sender).addData("content", content);
        message = roomName != null ? message.addData("room_name", roomName) : message;
        message = roomId != null ? message.addData("room_id", roomId) : message;
        return (unread != null ? message.addData("unread", unread) : message).build();
    }

    @Test
    public void theDataDecidesTheTitleAndWhetherToNotifyAndTheWelcomeScreensAndARestoredOpenRoomSilenceIt() throws Exception {
        // Installs the host without starting an activity, so only the application and its Koin
        // modules run.
        Launcher.installHost();
        MavenFirebaseMessagingService service = Robolectric.setupService(MavenFirebaseMessagingService.class);
        TopChangeStream topScreen = KoinJavaComponent.get(TopChangeStream.class);
        // blockingAwait ensures the top screen is published before any push arrives.
        topScreen.publishTopChange(new OnTopChangedEvent("FeedFragment")).blockingAwait();
        // With this sender the title is the room name alone; with the next sender it becomes the
        // sender, a space, an at sign and the room name.
        service.onMessageReceived(message("Maven", "Lobby", "{\"body\":\"Welcome\"}", "!lobby:chat.example", "3"));
        service.onMessageReceived(message("Sam", "Lobby", "{\"body\":\"hi\"}", "!sam:chat.example", "1"));
        // There is no unread key, so nothing may be posted for this room.
        service.onMessageReceived(message("Sam", null, "{\"body\":\"read already\"}", "!read:chat.example", null));
        // No room id but a thanks event type: this is posted under id -1, with the body as its
        // text.
        service.onMessageReceived(message("Sam", null, "{\"body\":\"Ana thanked you\",\"eventType\":\"INTENT_THANK_FROM_USER_WITH_CONTENT\"}", null, null));
        ChatParty.await("the thanks", () -> shown("!lobby:chat.example") != null && shown("!sam:chat.example") != null
                && ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications().length == 3);
        assertEquals(Arrays.asList("Lobby", "Welcome", 3), shown("!lobby:chat.example"));
        assertEquals(Arrays.asList("Sam @Lobby", "hi", 1), shown("!sam:chat.example"));
        assertNull(shown("!read:chat.example"));
        Notification thanks = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(null, -1);
        assertEquals("Ana thanked you", thanks.extras.getString(Notification.EXTRA_TEXT));

        // On the promotion screen nothing notifies; with a room's screen on top under the name a restored process reads, only that room is silent.
        topScreen.publishTopChange(new OnTopChangedEvent("PromotionFragment")).blockingAwait();
        service.onMessageReceived(message("Sam", null, "{\"body\":\"promo\"}", "!promo:chat.example", "1"));
        // An absent notification can't be awaited, so the looper runs a fixed two seconds before
        // the check.
        Launcher.runFor(Duration.ofSeconds(2));
        assertNull(shown("!promo:chat.example"));
        // A new String instance, so the service must match the screen name by equals and not by
        // reference.
        topScreen.publishTopChange(new OnTopChangedEvent(new String("p_businesschat"))).blockingAwait();
        // Sets directly the open room id that the service compares pushes against.
        KoinJavaComponent.get(RoomIdHolder.class).setRoomId("!open:chat.example");
        service.onMessageReceived(message("Sam", null, "{\"body\":\"seen\"}", "!open:chat.example", "1"));
        service.onMessageReceived(message("Sam", null, "{\"body\":\"elsewhere\"}", "!other:chat.example", "1"));
        ChatParty.await("the other room's message", () -> shown("!other:chat.example") != null);
        // After the other room's notification shows, one more second gives the open room's push
        // time to post if it were going to.
        Launcher.runFor(Duration.ofSeconds(1));
        assertNull(shown("!open:chat.example"));
    }
}

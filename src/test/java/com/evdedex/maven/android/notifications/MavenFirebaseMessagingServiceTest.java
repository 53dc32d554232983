package com.evdedex.maven.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.di.OnTopChangedEvent;
import app.di.TopChangeStream;
import com.google.firebase.messaging.RemoteMessage;
import e.a.a.a.event.RoomIdHolder;

import java.time.Duration;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A data message notifies unless its room's screen is the one on top. */
@RunWith(RobolectricTestRunner.class)
public class MavenFirebaseMessagingServiceTest {
    private static final String OPEN_ROOM = "!open:matrix.example";
    private static final String OTHER_ROOM = "!other:matrix.example";

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static RemoteMessage message(String roomId) {
        return new RemoteMessage.Builder("sender@fcm").addData("sender_display_name", "Sam").addData("room_name", "Lobby")
                .addData("content", "{\"body\":\"hi\"}").addData("room_id", roomId).addData("unread", "2").build();
    }

    /** The ids of the notifications shown once the service has handled every message. */
    private static String shown(NotificationManager manager, int expected) throws InterruptedException {
        for (int i = 0; i < 50 && manager.getActiveNotifications().length < expected; i++) {
            Launcher.runFor(Duration.ofMillis(100));
        }
        Launcher.runFor(Duration.ofMillis(300));
        StringBuilder ids = new StringBuilder();
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            ids.append(notification.getId() == OPEN_ROOM.hashCode() ? "open " : notification.getId() == OTHER_ROOM.hashCode() ? "other " : "? ");
        }
        return ids.toString().trim();
    }

    @Test
    public void openRoomOnTopSilencesOnlyItsOwnMessages() throws Exception {
        Launcher.installHost();
        TopChangeStream topScreen = KoinJavaComponent.get(TopChangeStream.class);
        RoomIdHolder openedRoom = KoinJavaComponent.get(RoomIdHolder.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        MavenFirebaseMessagingService service = Robolectric.setupService(MavenFirebaseMessagingService.class);

        // The room screen's back-stack name as a restored process reads it: an equal, new String.
        topScreen.publishTopChange(new OnTopChangedEvent(new String("p_businesschat"))).blockingAwait();
        openedRoom.setRoomId(OPEN_ROOM);
        service.onMessageReceived(message(OPEN_ROOM));
        service.onMessageReceived(message(OTHER_ROOM));
        assertEquals("other", shown(manager, 1));

        topScreen.publishTopChange(new OnTopChangedEvent("FeedFragment")).blockingAwait();
        service.onMessageReceived(message(OPEN_ROOM));
        assertEquals(2, shown(manager, 2).split(" ").length);
    }
}

package app.registration;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.start.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    public final Context context;
    public int lastNotificationId;
    public final n.f notificationManagerLazy;

    // Bit 4 of the mask selects the default description, bit 8 the default importance
    public static NotificationChannel createChannel$default(NotificationHelper notificationHelper, String str, String str2, String str3, int i, int i2) {
        // An unset description becomes the empty string.
        String description = (i2 & 4) != 0 ? "" : str3;
        if ((i2 & 8) != 0) {
            // 4 is the value of NotificationManager.IMPORTANCE_HIGH.
            i = 4;
        }
        NotificationChannel notificationChannel = new NotificationChannel(str, str2, i);
        notificationChannel.setDescription(description);
        return notificationChannel;
    }

    public final NotificationChannel createChannel(String id, String name, String description, int importance) {
        return createChannel$default(this, id, name, description, importance, 0);
    }

    /**
     * Cancels the notifications this helper posted, as NotificationCancelAllTask does.
     */
    public final void cancelAllNotifications() {
        new NotificationCancelAllTask(this).run();
    }

    /**
     * Posts a new-message notification on the "MESSAGES" channel; tapping it opens StartActivity
     * with the room (or, for a thank-you message without a room, the thank-you flag). A room's
     * notification has the room id's hash as its id, so a newer message replaces it; thank-you
     * notifications take ids from -1 down to -1000, the range cancelAllNotifications clears.
     */
    public final void showNewMessageNotification(String title, String text, String roomId, Integer unreadMessages) {
        Intent intent = new Intent(context, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id;
        if (roomId != null) {
            intent.putExtra("room_id_key", roomId);
            id = roomId.hashCode();
        } else {
            intent.putExtra("thank_you_key", true);
            id = lastNotificationId;
            lastNotificationId = lastNotificationId <= -1000 ? -1 : lastNotificationId - 1;
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MESSAGES")
                .setSmallIcon(R.drawable.ic_notification_message)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        if (unreadMessages != null) {
            builder.setNumber(unreadMessages);
        }
        Notification notification = builder.build();
        getNotificationManager().notify(null, id, notification);
    }

    /**
     * Every call reads through notificationManagerLazy; the factory below supplies the instance.
     */
    public final androidx.core.app.NotificationManagerCompat getNotificationManager() {
        return (androidx.core.app.NotificationManagerCompat) this.notificationManagerLazy.getValue();
    }

    public NotificationHelper(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        // -1 is the top of the negative id range that NotificationCancelAllTask clears.
        this.lastNotificationId = -1;
        // The factory is handed over here; building the manager is left to it.
        this.notificationManagerLazy = e0.a.a.a.b.A2(new NotificationManagerFactory());
    }

    // Lazily creates the notification manager for this helper's context
    public final class NotificationManagerFactory extends n.u.c.k implements n.u.b.a {
        @Override
        public final Object invoke() {
            Context context = NotificationHelper.this.context;
            return androidx.core.app.NotificationManagerCompat.from(context);
        }

        public NotificationManagerFactory() {
            super(0);
        }
    }
}

/*
 * Cancels the untagged notification whose id is tag's hash; given a room id, this matches the id
 * showNewMessageNotification uses for that room.
 */
package app.registration;

public final class NotificationCancelTask implements e0.b.b0.a {
    public final NotificationHelper notificationHelper;
    public final String tag;

    public NotificationCancelTask(NotificationHelper notificationHelper2, String str) {
        this.notificationHelper = notificationHelper2;
        this.tag = str;
    }

    @Override
    public final void run() {
        this.notificationHelper.getNotificationManager().cancel(null, this.tag.hashCode());
    }
}

/*
 * Clears, through NotificationHelper's manager, the id block that showNewMessageNotification
 * cycles through for notifications without a room.
 */
package app.registration;

import java.util.Iterator;

import n.r.s;

public final class NotificationCancelAllTask implements e0.b.b0.a {
    public final NotificationHelper notificationHelper;

    public NotificationCancelAllTask(NotificationHelper notificationHelper2) {
        this.notificationHelper = notificationHelper2;
    }

    // Cancels the notifications with ids from -1 down to -1000
    @Override
    public final void run() {
        Iterator it = n.x.d.b(-1, -1000).iterator();
        while (((n.x.b) it).g) {
            // Uses a null tag, matching how those notifications are posted.
            this.notificationHelper.getNotificationManager().cancel(null, ((s) it).a());
        }
    }
}

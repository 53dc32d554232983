/*
 * Immutable in-app notification record made of a required text, an optional title, an optional id
 * and an optional unread count. Its equals, hashCode and toString work field by field, in
 * declaration order, and accept null in the optional fields. The static block creates one shared
 * Companion and one shared EMPTY instance, both at class load, before any other use.
 */
package e.a.a.a.event;

import kotlin.jvm.internal.Intrinsics;
import n.u.c.f;

/**
 * In-app notification data.
 */
public final class NotificationInfo {
    public final String text;
    public final String title;
    public final String notificationId;
    public final Integer unreadMessagesCount;

    public static final Companion Companion;

    /**
     * EMPTY has a count of 0, not null, so equals treats it as different from a record that has
     * empty strings and a null count.
     */
    public static final NotificationInfo EMPTY;

    /**
     * Only text goes through Intrinsics.checkNotNullParameter. Title, notificationId and unreadMessagesCount may be null, and
     * equals, hashCode and toString all handle that.
     */
    public NotificationInfo(String text,
                            String title,
                            String notificationId,
                            Integer unreadMessagesCount) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.title = title;
        this.notificationId = notificationId;
        this.unreadMessagesCount = unreadMessagesCount;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationInfo) {
                NotificationInfo notificationInfo = (NotificationInfo) obj;
                return Intrinsics.areEqual(this.text, notificationInfo.text) && Intrinsics.areEqual(this.title,
                        notificationInfo.title) && Intrinsics.areEqual(this.notificationId,
                        notificationInfo.notificationId) && Intrinsics.areEqual(this.unreadMessagesCount,
                        notificationInfo.unreadMessagesCount);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String text = this.text;
        int i = 0;
        // Each step adds the next field's hash and multiplies by 31, and the count is added last
        // without a multiply. Example: text "a" (hash 97) with the other fields null gives 97*31 =
        // 3007, then 3007*31 = 93217, then 93217*31 = 2889727, plus 0.
        int textHash = (text != null ? text.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = (textHash + (title != null ? title.hashCode() : 0)) * 31;
        String notificationId = this.notificationId;
        int idHash = (titleHash + (notificationId != null ? notificationId.hashCode() : 0)) * 31;
        Integer count = this.unreadMessagesCount;
        if (count != null) {
            i = count.hashCode();
        }
        return idHash + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Notification(text=");
        builder.append(this.text);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", notificationId=");
        builder.append(this.notificationId);
        builder.append(", unreadMessagesCount=");
        builder.append(this.unreadMessagesCount);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public Companion(f marker) {
        }
    }

    static {
        // The Companion constructor ignores its argument, so passing null here has no effect.
        Companion = new Companion(null);
        EMPTY = new NotificationInfo("", "", "", 0);
    }
}

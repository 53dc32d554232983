package app.chat.list;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/** The preview of a chat's last message in the chats list. */
public abstract class MessageContent {

    /**
     * A text preview, with the icon of its delivery status, the name of its sender and the icon of
     * its kind (image, video, file, intent) when there are any.
     */
    public static final class Text extends MessageContent {
        public final String text;
        public final Integer statusIcon;
        public final String senderName;
        public final Integer icon;

        public Text(String text, Integer statusIcon, String senderName, Integer icon) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.statusIcon = statusIcon;
            this.senderName = senderName;
            this.icon = icon;
        }

        /** Bits of mask leave out, in order, statusIcon (2), senderName (4) and icon (8). */
        public Text(String text, Integer statusIcon, String senderName, Integer icon, int mask) {
            this(text, (mask & 2) != 0 ? null : statusIcon, (mask & 4) != 0 ? null : senderName, (mask & 8) != 0 ? null : icon);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Text)) {
                return false;
            }
            Text text = (Text) other;
            return this.text.equals(text.text) && Objects.equals(statusIcon, text.statusIcon)
                    && Objects.equals(senderName, text.senderName) && Objects.equals(icon, text.icon);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, statusIcon, senderName, icon);
        }

        @Override
        public String toString() {
            return "Text(text=" + text + ", statusIcon=" + statusIcon + ", senderName=" + senderName + ", icon=" + icon + ")";
        }
    }
}

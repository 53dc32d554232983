/*
 * Runs after an invite-style intent action completes and logs one analytics event, chosen by the
 * action type.
 */
package app.chat.ui2;

import app.analytics.EventServiceKt;
import app.analytics.events.EventType;
import io.reactivex.functions.Action;

public final class InviteEventLogger implements Action {
    public final InviteRoomConsumer consumer;

    public InviteEventLogger(InviteRoomConsumer inviteRoomConsumer) {
        this.consumer = inviteRoomConsumer;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Branches on the ActionType ordinal: 0 logs THANK, 1 logs INVITE_TO_CHAT, and any other
        // ordinal logs nothing.
        int ordinal = this.consumer.roomType.ordinal();
        if (ordinal == 0) {
            // The trailing null and 2 let logEvent$default fill in its optional argument.
            EventServiceKt.logEvent$default(this.consumer.parent.analytics, EventType.THANK.getEventName(), null, 2, null);
        } else if (ordinal == 1) {
            EventServiceKt.logEvent$default(this.consumer.parent.analytics, EventType.INVITE_TO_CHAT.getEventName(), null, 2, null);
        }
    }
}

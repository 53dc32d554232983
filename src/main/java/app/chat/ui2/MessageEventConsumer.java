/*
 * Logs an analytics event for a message in a room, choosing the event from the room's type.
 */
package app.chat.ui2;

import app.analytics.EventServiceKt;
import app.analytics.events.EventType;
import app.message.source.RoomWithMessages;
import io.reactivex.functions.Consumer;

public final class MessageEventConsumer<T> implements Consumer<RoomWithMessages> {
    public final RoomViewModel viewModel;

    public MessageEventConsumer(RoomViewModel roomViewModel) {
        this.viewModel = roomViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(RoomWithMessages roomWithMessages) {
        // Ordinal 1 logs INTENTROOM_MESSAGE and ordinal 3 logs BUSINESSCHAT_MESSAGE; other room
        // types log nothing. Reordering the room type enum would change which rooms are logged.
        int ordinal = roomWithMessages.room.type.ordinal();
        if (ordinal == 1) {
            EventServiceKt.logEvent$default(this.viewModel.analytics, EventType.INTENTROOM_MESSAGE.getEventName(), null, 2, null);
        } else if (ordinal == 3) {
            EventServiceKt.logEvent$default(this.viewModel.analytics, EventType.BUSINESSCHAT_MESSAGE.getEventName(), null, 2, null);
        }
    }
}

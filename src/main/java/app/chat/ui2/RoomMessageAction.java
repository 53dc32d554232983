/*
 * A routing step built by RoomSelectionConsumer. When it is run with the navigation callbacks, it
 * opens the business chat for the captured room id.
 */
package app.chat.ui2;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomMessageAction extends Lambda implements Function1 {
    public final RoomSelectionConsumer consumer;
    public final String roomId;

    public RoomMessageAction(RoomSelectionConsumer consumer, String roomId) {
        super(1);
        this.consumer = consumer;
        this.roomId = roomId;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        String roomId = this.roomId;
        // Fails at once if the room id that the consumer accepted is null, before any navigation
        // happens.
        Intrinsics.checkNotNullExpressionValue(roomId, "roomId");
        RoomSelectionConsumer consumer = this.consumer;
        // The title is empty when the mapper's ignore flag is set. Otherwise it is the name of the
        // room that entered BrandRoomMapper, not of the room that was found or created.
        navigationCallbacks.showBusinessChat(roomId, consumer.mapper.ignore ? "" : consumer.room.name);
        return Unit.INSTANCE;
    }
}

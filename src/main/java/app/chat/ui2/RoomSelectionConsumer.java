/*
 * Receives the room id produced downstream of BrandRoomMapper and dispatches a RoomMessageAction
 * for it through the mapper's view model. A non-String item throws ClassCastException.
 */
package app.chat.ui2;

import app.message.source.room.Room;
import io.reactivex.functions.Consumer;

public final class RoomSelectionConsumer<T> implements Consumer {
    public final BrandRoomMapper mapper;
    public final Room room;

    public RoomSelectionConsumer(BrandRoomMapper mapper, Room room) {
        this.mapper = mapper;
        this.room = room;
    }

    @Override
    public void accept(Object obj) {
        String roomId = (String) obj;
        this.mapper.viewModel.dispatchRoutingAction(new RoomMessageAction(this, roomId));
    }
}

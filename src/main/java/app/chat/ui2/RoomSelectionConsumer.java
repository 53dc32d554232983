package app.chat.ui2;

import app.message.source.room.Room2;
import io.reactivex.functions.Consumer;

public final class RoomSelectionConsumer<T> implements Consumer {
    public final BrandRoomMapper mapper;
    public final Room2 room;

    public RoomSelectionConsumer(BrandRoomMapper mapper, Room2 room) {
        this.mapper = mapper;
        this.room = room;
    }

    /**
     * Receives a room id as String and asks the mapper's view model to navigate using
     * RoomMessageAction.
     */
    @Override
    public void accept(Object obj) {
        String roomId = (String) obj;
        this.mapper.viewModel.navigate(new RoomMessageAction(this, roomId));
    }
}

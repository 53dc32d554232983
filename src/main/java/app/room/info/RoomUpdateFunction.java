/*
 * Routing function built by RoomUriConsumer for a loaded Room. Given NavigationCallbacks, it opens
 * the room image cropper with the view model's roomId, that Room's type and the Uri held by the
 * consumer, then returns Unit.
 */
package app.room.info;

import app.di.NavigationCallbacks;
import app.message.source.room.Room;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUpdateFunction extends n.u.c.k implements n.u.b.l {
    public final RoomUriConsumer consumer;
    public final Room room;

    public RoomUpdateFunction(RoomUriConsumer roomUriConsumer, Room room) {
        super(1);
        this.consumer = roomUriConsumer;
        this.room = room;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        RoomUriConsumer roomUriConsumer = this.consumer;
        navigationCallbacks.showRoomImageCropper(roomUriConsumer.viewModel.roomId, this.room.type, roomUriConsumer.uri);
        return kotlin.Unit.INSTANCE;
    }
}

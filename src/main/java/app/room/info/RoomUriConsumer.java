/*
 * Receives a Room and dispatches a RoomUpdateFunction on the view model, pairing that Room with
 * the image Uri fixed at construction so the cropper can open.
 */
package app.room.info;

import android.net.Uri;

import app.message.source.room.Room;

public final class RoomUriConsumer<T> implements e0.b.b0.e_2 {
    public final RoomInfoEditViewModel viewModel;
    public final Uri uri;

    public RoomUriConsumer(RoomInfoEditViewModel roomInfoEditViewModel, Uri uri) {
        this.viewModel = roomInfoEditViewModel;
        this.uri = uri;
    }

    @Override
    public void accept(Object obj) {
        Room room = (Room) obj;
        this.viewModel.dispatchRoutingAction(new RoomUpdateFunction(this, room));
    }
}

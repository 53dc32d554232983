/*
 * Receives a brand's room id and asks the loader's view model to navigate to that business room
 * through OpenBusinessRoomAction.
 */
package app.feed;

import io.reactivex.functions.Consumer;

public final class RoomIdConsumer<T> implements Consumer<String> {

    @Override
    public final void accept(final String roomId) {
        this.host.viewModel.dispatchRoutingAction(new OpenBusinessRoomAction(roomId));
    }

    public RoomIdConsumer(BrandFeedLoader brandFeedLoader) {
        host = brandFeedLoader;
    }

    public final BrandFeedLoader host;
}

/*
 * Sends a product event as a chat message: apply waits for the room's server id from
 * preferredRoomIdPublisher, then hands the event to SendMessageObservable with the product card's
 * title as the text.
 */
package app.chat.ui2;

import app.message.source.MavenEvent;
import app.message.source.SendMessageObservable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import org.gallarel.androidsdk.rest.model.CreatedEvent;

/** Sends a product card message to the room on the server; the product's title is its text. */
public final class SendProductMessage implements Function<MavenEvent, SingleSource<CreatedEvent>> {
    public final RoomViewModel viewModel;

    public SendProductMessage(RoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public SingleSource<CreatedEvent> apply(MavenEvent event) {
        // A product card with no title is sent with an empty body instead of null.
        String body = event.productCard.title == null ? "" : event.productCard.title;
        // firstOrError takes only the first server id, and the Single fails if the stream
        // completes before the room has one.
        return viewModel.preferredRoomIdPublisher.firstOrError()
                .flatMap(roomId -> Single.create(new SendMessageObservable(viewModel.messageSource, event, body, roomId)));
    }
}

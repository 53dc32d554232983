package app.chat.ui2;

import io.reactivex.functions.Consumer;
import org.gallarel.androidsdk.rest.model.CreatedEvent;

/** Counts a sent product card as a message the user sent. */
public final class PublishProduct implements Consumer<CreatedEvent> {
    public final RoomViewModel viewModel;

    public PublishProduct(RoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CreatedEvent createdEvent) {
        RoomViewModel.access$logSentMessage(viewModel);
    }
}

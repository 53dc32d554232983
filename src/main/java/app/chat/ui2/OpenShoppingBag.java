package app.chat.ui2;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * Opens the shopping bag of the room's brand, for this room, once the brand is known to sell
 * through it; the bag icon's wait ends either way.
 */
public final class OpenShoppingBag implements Function<Boolean, CompletableSource> {
    public final RoomViewModel viewModel;

    public OpenShoppingBag(RoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CompletableSource apply(Boolean isShopifyAvailable) {
        return Single.zip(viewModel.brandMavenId.firstOrError(), viewModel.preferredRoomIdPublisher.firstOrError(),
                        (brandMavenId, roomId) -> {
                            viewModel.dispatchRoutingAction(router -> {
                                router.showShoppingBag(brandMavenId, roomId);
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        })
                .ignoreElement()
                .doFinally(() -> viewModel.shoppingBagLoading.onNext(Boolean.FALSE));
    }
}

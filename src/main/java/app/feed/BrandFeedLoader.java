package app.feed;

import app.message.source.room.Origin;
import app.message.source.room.RoomType;
import app.user.profile.model.BusinessUser;
import e0.b.b0.i;
import n.u.c.j;

/**
 * Given the business user, creates a room for this intent and then hands the room id on.
 */
public final class BrandFeedLoader<T, R> implements i {
    public final FeedViewModel viewModel;
    public final String intentId;
    public final String productId;

    public BrandFeedLoader(FeedViewModel feedViewModel, String intentId, String productId) {
        this.viewModel = feedViewModel;
        this.intentId = intentId;
        this.productId = productId;
    }

    @Override
    public Object apply(Object obj) {
        BusinessUser businessUser = (BusinessUser) obj;
        j.e(businessUser, "businessUser");
        // The room is always created as BUSINESS with origin DISCOVER_FEED. RoomIdConsumer is
        // attached before RoomIdResolver.
        return this.viewModel.roomSource.createRoom(businessUser, RoomType.BUSINESS, Origin.DISCOVER_FEED, this.intentId).i(new RoomIdConsumer<>(this)).m(new RoomIdResolver<>(this));
    }
}

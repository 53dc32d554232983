/*
 * Turns a business contact into a product chat for the discover feed. apply asks the view model's
 * roomSource for a BUSINESS direct room with origin DISCOVER_FEED and the stored brand id. It then
 * attaches RoomIdConsumer through i and RoomIdResolver through m.
 */
package app.feed;

import app.message.source.room.Origin;
import app.message.source.room.RoomType;
import app.user.profile.Contact;
import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;

/**
 * Given the business user, finds or creates the chat room with it and then hands the room id on.
 */
public final class BrandFeedLoader<T, R> implements i {
    public final FeedViewModel viewModel;
    public final String brandMavenId;
    public final String productId;

    public BrandFeedLoader(FeedViewModel feedViewModel, String brandMavenId, String productId) {
        this.viewModel = feedViewModel;
        this.brandMavenId = brandMavenId;
        this.productId = productId;
    }

    @Override
    public Object apply(Object obj) {
        Contact.Business businessUser = (Contact.Business) obj;
        Intrinsics.checkNotNullParameter(businessUser, "businessUser");
        // Both helpers receive this loader, and RoomIdResolver reads its viewModel, productId and
        // brandMavenId from it.
        return this.viewModel.roomSource.findOrCreateDirectRoom(businessUser, RoomType.BUSINESS, Origin.DISCOVER_FEED, this.brandMavenId).i(new RoomIdConsumer<>(this)).m(new RoomIdResolver<>(this));
    }
}

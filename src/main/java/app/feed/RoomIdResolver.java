package app.feed;

import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;
import n.z.l;

/**
 * Takes the id of a newly created room and returns the send work for it. Which path runs depends
 * on isLocal.
 */
public final class RoomIdResolver<T, R> implements i {
    public final BrandFeedLoader loader;

    public RoomIdResolver(BrandFeedLoader brandFeedLoader) {
        this.loader = brandFeedLoader;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "createdRoomId");
        Intrinsics.checkNotNullParameter(str, "roomId");
        // isLocal is passed to both paths, so each one knows which kind of id it holds.
        boolean isLocal = l.m(str, "LOCAL_ID_", false, 2);
        e0.b.b completable;
        if (isLocal) {
            // A room with a local id is looked up in the room list first
            completable = this.loader.viewModel.roomSource.rooms.t(new IntentIdPredicate<>(str)).u().m(new IntentLookupFunction<>(this, str, isLocal));
        } else {
            // A non-local id goes straight to chatAboutProduct with the loader's product id and
            // brand id.
            BrandFeedLoader brandFeedLoader = this.loader;
            completable = e0.b.b.of(brandFeedLoader.viewModel.feedSource.chatAboutProduct(brandFeedLoader.productId, brandFeedLoader.brandMavenId, str, isLocal));
        }
        return completable;
    }
}

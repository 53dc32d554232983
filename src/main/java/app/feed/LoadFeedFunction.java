/*
 * Builds the paged feed stream from an initial response. apply creates a FeedFetcher for the
 * controller's changeEvents through w, then passes the initial response with ListMerger2 to F.
 */
package app.feed;

import app.checkout3.FeedResponse;
import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;

public final class LoadFeedFunction<T, R> implements i {
    public final FeedController repository;
    /**
     * The coordinates are boxed Doubles and may be null; FeedFetcher forwards them to fetchFeed as
     * they are.
     */
    public final Double latitude;
    public final Double longitude;
    public final String query;

    public LoadFeedFunction(FeedController feedController, Double d, Double d2, String str) {
        this.repository = feedController;
        this.latitude = d;
        this.longitude = d2;
        this.query = str;
    }

    @Override
    public Object apply(Object obj) {
        FeedResponse feedResponse = (FeedResponse) obj;
        Intrinsics.checkNotNullParameter(feedResponse, "initialState");
        return this.repository.changeEvents.w(new FeedFetcher<>(this)).F(feedResponse, ListMerger2.INSTANCE);
    }
}

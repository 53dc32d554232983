/*
 * Fetches one feed page per call, taking location and query from the owning LoadFeedFunction.
 */
package app.feed;

import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;

public final class FeedFetcher<T, R> implements i {
    public final LoadFeedFunction state;

    public FeedFetcher(LoadFeedFunction loadFeedFunction) {
        this.state = loadFeedFunction;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        LoadFeedFunction loadFeedFunction = this.state;
        FeedController feedController = loadFeedFunction.repository;
        // pageCount is read and then incremented, so a count of 3 requests page 3 with size 20 and
        // leaves 4; LoadingCounterDecrement steps it back when handed a Throwable.
        return feedController.feedApiService.fetchFeed(loadFeedFunction.latitude, loadFeedFunction.longitude, loadFeedFunction.query, feedController.pageCount++, 20).g(new LoadingCounterDecrement<>(this)).f(new ClearFetchingFlag(this));
    }
}

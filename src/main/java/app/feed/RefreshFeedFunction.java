/*
 * Fetches one page of answers per call, using the owning FeedLoadingFunction's latitude, longitude
 * and locale together with its controller's offset.
 */
package app.feed;

import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshFeedFunction<T, R> implements i {
    public final FeedLoadingFunction owner;

    public RefreshFeedFunction(FeedLoadingFunction feedLoadingFunction) {
        this.owner = feedLoadingFunction;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        FeedLoadingFunction feedLoadingFunction = this.owner;
        FeedController feedController = feedLoadingFunction.source;
        // offset is read and then incremented, so offset 2 requests page 2 with size 20 and leaves
        // 3; LoadingCounterIncrementError steps it back on a Throwable.
        return feedController.feedApiService.fetchAnswers(feedLoadingFunction.latitude, feedLoadingFunction.longitude, feedLoadingFunction.locale, feedController.offset++, 20).g(new LoadingCounterIncrementError<>(this)).f(new ClearRefreshingFlag(this)).p(ItemsExtractor.INSTANCE);
    }
}

/*
 * Rebuilds each FeedResponse from nothing but its feed list, so the item pipeline gets a new
 * response object for every emission.
 */
package app.feed;

import app.checkout3.FeedResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FeedResponseCopier<T, R> implements Function<FeedResponse, FeedResponse> {
    public static final FeedResponseCopier INSTANCE = new FeedResponseCopier<>();

    @Override
    public final FeedResponse apply(FeedResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new FeedResponse(it.feed);
    }
}

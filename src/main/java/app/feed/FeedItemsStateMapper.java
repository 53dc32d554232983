/*
 * Wraps a finished FeedItems list in the RecommendationItems state. FeedViewModel maps each
 * combined feed result through the shared INSTANCE before binding it as screen state.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FeedItemsStateMapper extends n.u.c.i implements Function1<FeedItems, FeedState.RecommendationItems> {
    public static final FeedItemsStateMapper INSTANCE = new FeedItemsStateMapper();

    @Override
    public final FeedState.RecommendationItems invoke(FeedItems items) {
        // A null list fails here, before any state is built around it.
        Intrinsics.checkNotNullParameter(items, "p1");
        return new FeedState.RecommendationItems(items);
    }

    public FeedItemsStateMapper() {
        super(1, FeedState.RecommendationItems.class, "<init>", "<init>(Lcom/evdedex/maven/android/features/feed/FeedItems;)V", 0);
    }
}

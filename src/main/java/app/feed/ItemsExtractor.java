/*
 * Stateless shared mapper that pulls the answers out of a FeedAnswersResponse; RefreshFeedFunction
 * hands INSTANCE to p after each answers request.
 */
package app.feed;

import app.checkout3.FeedAnswersResponse;
import e0.b.b0.i;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsExtractor<T, R> implements i {
    public static final ItemsExtractor INSTANCE = new ItemsExtractor<>();

    @Override
    public Object apply(Object obj) {
        FeedAnswersResponse feedAnswersResponse = (FeedAnswersResponse) obj;
        Intrinsics.checkNotNullParameter(feedAnswersResponse, "it");
        return feedAnswersResponse.answers;
    }
}

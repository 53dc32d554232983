/*
 * Stateless shared combiner used by LoadFeedFunction. It takes the accumulated FeedResponse first
 * and the newest page second, applies f.z to their feed lists in that order, and wraps the result
 * in a fresh FeedResponse.
 */
package app.feed;

import app.checkout3.FeedResponse;
import e0.b.b0.c;
import kotlin.jvm.internal.Intrinsics;
import n.r.f;

public final class ListMerger2<T1, T2, R> implements c {
    public static final ListMerger2 INSTANCE = new ListMerger2<>();

    @Override
    public Object a(Object obj, Object obj2) {
        FeedResponse currentState = (FeedResponse) obj;
        FeedResponse newList = (FeedResponse) obj2;
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        Intrinsics.checkNotNullParameter(newList, "newList");
        return new FeedResponse(f.z(currentState.feed, newList.feed));
    }
}

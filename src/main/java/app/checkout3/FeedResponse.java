/*
 * Immutable wrapper around the JSON "feed" list of ProductActivity items. The constructor rejects
 * a null list and stores the caller's list reference as given, so later changes to that list show
 * through here.
 */
package app.checkout3;

import java.util.List;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class FeedResponse {

    @com.google.gson.annotations.SerializedName("feed")
    public final List<ProductActivity> feed;

    public FeedResponse(List<? extends ProductActivity> feedResponse) {
        Intrinsics.checkNotNullParameter(feedResponse, "feedResponse");
        // The cast only narrows the generic type and checks nothing at run time.
        this.feed = (List<ProductActivity>) feedResponse;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedResponse) {
                // Two feeds are equal when their lists hold equal items in the same order.
                return Intrinsics.areEqual(this.feed, ((FeedResponse) obj).feed);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<ProductActivity> list = this.feed;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = a.z("FeedResponse(feedResponse=");
        return a.t(sb, this.feed, ")");
    }
}

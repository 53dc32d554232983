/*
 * Wraps a list of feed items as a value. The constructor rejects a null list and stores the given
 * list itself, not a copy. Equality, hash and text are all derived from that list, and a null list
 * hashes to 0.
 */
package app.feed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedItems {
    public final List<FeedItem> items;

    public FeedItems(List<? extends FeedItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = (List<FeedItem>) list;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FeedItems) && Intrinsics.areEqual(this.items, ((FeedItems) obj).items);
        }
        return true;
    }

    public int hashCode() {
        List<FeedItem> list = this.items;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FeedItems(items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }
}

package app.feed;

import java.util.List;

import n.u.c.j;

/**
 * Value wrapper for a list of feed items. Equality and hash follow the list alone, so two wrappers
 * with equal lists are equal.
 */
public final class FeedItems {
    public final List<FeedItem> items;

    public FeedItems(List<? extends FeedItem> list) {
        j.e(list, "items");
        // The list is stored as passed in, not copied.
        this.items = (List<FeedItem>) list;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FeedItems) && j.a(this.items, ((FeedItems) obj).items);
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

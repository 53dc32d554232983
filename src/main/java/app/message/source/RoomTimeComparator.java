/*
 * Compares two RoomWithMessages by timestamp, handing the second room's timestamp to the helper
 * first.
 */
package app.message.source;

import java.util.Comparator;

public final class RoomTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return e0.a.a.a.b.O(((RoomWithMessages) t2).timestamp, ((RoomWithMessages) t).timestamp);
    }
}

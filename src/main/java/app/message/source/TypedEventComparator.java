/*
 * Orders typed events by ascending date using the date's own compareTo; a null date on the first
 * event throws NullPointerException.
 */
package app.message.source;

import java.util.Comparator;

public final class TypedEventComparator<T> implements Comparator<TypedEvent> {
    public static final TypedEventComparator instance = new TypedEventComparator();

    @Override
    public int compare(TypedEvent event1, TypedEvent event2) {
        return event1.date.compareTo(event2.date);
    }

}

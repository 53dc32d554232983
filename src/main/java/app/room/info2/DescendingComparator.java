/*
 * Compares MemberItem isAdmin flags with t2 passed before t, which reverses O's order.
 */
package app.room.info2;

import java.util.Comparator;

public final class DescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return e0.a.a.a.b.O(((ListItem.MemberItem) t2).isAdmin, ((ListItem.MemberItem) t).isAdmin);
    }
}

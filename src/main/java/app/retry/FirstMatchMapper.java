/*
 * Casts the input to a List and returns a Box of the first element for which predicate returns
 * true. It returns a Box of null when nothing matches or the list is empty, and elements after the
 * first match are not tested.
 */
package app.retry;

import app.common.util.Box;

import java.util.Iterator;
import java.util.List;

public final class FirstMatchMapper<T, R> implements e0.b.b0.i {
    public final n.u.b.l predicate;

    public FirstMatchMapper(n.u.b.l predicate) {
        this.predicate = predicate;
    }

    @Override
    public Object apply(Object value) {
        Iterable items = (List) value;
        n.u.b.l predicate = this.predicate;
        Iterator iterator = items.iterator();
        Object match = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // A null predicate result fails unboxing. A matching null element yields the same Box
            // as no match, and HasValuePredicate rejects it.
            if ((Boolean) predicate.invoke(candidate)) {
                match = candidate;
                break;
            }
        }
        return new Box<>(match);
    }
}

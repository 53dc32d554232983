/*
 * Holds a HashSet of items and a changeListener that starts as the shared EmptySetCallback.
 */
package app.queue;

import java.util.HashSet;

import n.u.b.l;

public final class ObservableSet<T> {
    public final HashSet<T> items = new HashSet<>();
    public l changeListener = EmptySetCallback.instance;
}

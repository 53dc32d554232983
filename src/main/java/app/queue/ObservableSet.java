package app.queue;

import java.util.HashSet;

import n.u.b.l;

public final class ObservableSet {
    public final HashSet items = new HashSet();
    /**
     * Starts with EmptySetCallback, which leaves the set untouched.
     */
    public l changeListener = EmptySetCallback.instance;
}

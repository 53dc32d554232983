package app.mainpage;

import app.di.OnTopChangedEvent;

public final class FeedFragmentFilter<T> implements e0.b.b0.k {
    public static final FeedFragmentFilter instance = new FeedFragmentFilter<>();

    @Override
    public final boolean a(Object value) {
        OnTopChangedEvent onTopChangedEvent = (OnTopChangedEvent) value;
        // Lets through only events whose tag equals "FeedFragment".
        return n.u.c.j.a(onTopChangedEvent.fragmentTag, "FeedFragment");
    }
}

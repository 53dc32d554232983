/*
 * Passes only OnTopChangedEvent values whose fragmentTag equals "FeedFragment".
 * Intrinsics.areEqual makes a null tag return false, and a value that is not an event fails the
 * cast.
 */
package app.mainpage;

import app.di.OnTopChangedEvent;
import kotlin.jvm.internal.Intrinsics;

public final class FeedFragmentFilter<T> implements e0.b.b0.k {
    public static final FeedFragmentFilter instance = new FeedFragmentFilter<>();

    @Override
    public final boolean a(Object value) {
        OnTopChangedEvent onTopChangedEvent = (OnTopChangedEvent) value;
        return Intrinsics.areEqual(onTopChangedEvent.fragmentTag, "FeedFragment");
    }
}

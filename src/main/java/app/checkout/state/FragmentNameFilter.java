/*
 * Maps each top-of-stack change to true when the fragment tag is exactly PromotionFragment or
 * DisplayNameFragment, and to false otherwise.
 */
package app.checkout.state;

import app.di.OnTopChangedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNameFilter<T, R> implements e0.b.b0.i {
    public static final FragmentNameFilter INSTANCE = new FragmentNameFilter<>();

    @Override
    public Object apply(Object obj) {
        OnTopChangedEvent onTopChangedEvent = (OnTopChangedEvent) obj;
        Intrinsics.checkNotNullParameter(onTopChangedEvent, "it");
        String fragmentTag = onTopChangedEvent.fragmentTag;
        // Calling equals on the literals turns a null tag into false.
        return "PromotionFragment".equals(fragmentTag) || "DisplayNameFragment".equals(fragmentTag);
    }
}

/*
 * Maps each OnTopChangedEvent to whether it is the shared EMPTY instance.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyEventFilter<T, R> implements e0.b.b0.i {
    public static final EmptyEventFilter INSTANCE = new EmptyEventFilter<>();

    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(apply((OnTopChangedEvent) obj));
    }

    public final boolean apply(OnTopChangedEvent onTopChangedEvent) {
        Intrinsics.checkNotNullParameter(onTopChangedEvent, "it");
        // This is an identity check, so a new OnTopChangedEvent(null) gives false even though
        // equals() treats it as equal to EMPTY.
        return onTopChangedEvent == OnTopChangedEvent.EMPTY;
    }
}

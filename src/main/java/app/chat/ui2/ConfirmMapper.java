/*
 * Clears catalogLoading by pushing FALSE, then returns a stream over the first room of
 * roomFlowable that routes, through FirstMatchConsumer, to the first member other than the current
 * user.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmMapper<T, R> implements e0.b.b0.i {
    public final RoomViewModel session;

    public ConfirmMapper(RoomViewModel roomViewModel) {
        this.session = roomViewModel;
    }

    @Override
    public Object apply(Object obj) {
        // The Boolean is only null-checked; TRUE and FALSE lead to the same result.
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        this.session.catalogLoading.onNext(Boolean.FALSE);
        e0.b.t room = e0.b.t.of(this.session.roomFlowable.firstOrError()).i(new FirstMatchConsumer<>(this));
        return new e0.b.c0.e.a.h<>(room);
    }
}

package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMapper<T, R> implements e0.b.b0.i {
    public final RoomViewModel presenter;

    public SearchMapper(RoomViewModel roomViewModel) {
        this.presenter = roomViewModel;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Each emitted room id is looked up in the room repository, and that room becomes the
        // mapped value.
        return this.presenter.roomRepository.getRoom(str);
    }
}

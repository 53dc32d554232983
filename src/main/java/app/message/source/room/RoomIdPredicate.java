/*
 * Accepts a room id string only when it equals roomId. leaveRoom uses it to keep only the leave
 * events of that one room.
 */
package app.message.source.room;

import kotlin.jvm.internal.Intrinsics;

public final class RoomIdPredicate<T> implements e0.b.b0.k {
    public final String roomId;

    @Override
    public boolean a(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        return Intrinsics.areEqual((String) o, this.roomId);
    }

    public RoomIdPredicate(String roomId) {
        this.roomId = roomId;
    }
}

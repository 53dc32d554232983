/*
 * Navigation action that holds a room id and type. When invoked with a NavigationCallbacks, it
 * calls showRoom with both values and returns Unit.
 */
package app.chat.list;

import app.di.NavigationCallbacks;
import app.message.source.room.RoomType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowRoomAction extends Lambda implements Function1 {

    public final String roomId;
    public final RoomType roomType;

    /**
     * The constructor accepts nulls. RoomOpenFunction checks both values before creating one.
     */
    public ShowRoomAction(final String roomId, final RoomType roomType) {
        super(1);

        this.roomId = roomId;
        this.roomType = roomType;
    }

    @Override
    public Object invoke(final Object it) {
        // An argument that is not a NavigationCallbacks fails the cast, and null fails the check.
        Intrinsics.checkNotNullParameter((NavigationCallbacks)it, "it");
        ((NavigationCallbacks)it).showRoom(this.roomId, this.roomType);

        return Unit.INSTANCE;
    }
}

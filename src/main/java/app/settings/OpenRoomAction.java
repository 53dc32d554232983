/*
 * Routing action that opens a room as RoomType.BUSINESS by calling showRoom with the stored
 * roomId. ProfileRoomConsumer builds one for each room id emitted by the support-room request.
 */
package app.settings;

import app.message.source.room.RoomType;
import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class OpenRoomAction extends k implements l {
    public final String roomId;

    public OpenRoomAction(String roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        NavigationCallbacks navigator = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigator, "it");
        String str = this.roomId;
        // The constructor accepts null, so roomId is checked only here at invoke time and throws
        // before showRoom is reached.
        Intrinsics.checkNotNullExpressionValue(str, "roomId");
        navigator.showRoom(str, RoomType.BUSINESS);
        return Unit.INSTANCE;
    }
}

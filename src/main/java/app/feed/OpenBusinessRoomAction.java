/*
 * A navigation step that opens a business chat room. Given the navigator, it shows the stored
 * roomId as a BUSINESS room; RoomIdConsumer dispatches it through the view model's routing
 * actions.
 */
package app.feed;

import app.di.NavigationCallbacks;
import app.message.source.room.RoomType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenBusinessRoomAction extends Lambda<Unit> implements Function1<NavigationCallbacks, Unit> {

    @Override
    public Unit invoke(NavigationCallbacks navigator) {
        Intrinsics.checkNotNullParameter(navigator, "it");

        String str = roomId;
        // A null room id fails this check before any navigation happens.
        Intrinsics.checkNotNullExpressionValue(str, "roomId");
        navigator.showRoom(str, RoomType.BUSINESS);
        return Unit.INSTANCE;
    }

    public OpenBusinessRoomAction(String roomId) {
        super(1);
        this.roomId = roomId;
    }

    public final String roomId;
}

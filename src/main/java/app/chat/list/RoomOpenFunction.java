/*
 * Room-open callback bound to a ChatsViewModel. When invoked with a room id and a RoomType, it
 * checks both for null and hands a ShowRoomAction carrying them to the view model's
 * dispatchRoutingAction.
 */
package app.chat.list;

import app.message.source.room.RoomType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RoomOpenFunction extends FunctionReferenceImpl implements Function2 {

    public RoomOpenFunction(final ChatsViewModel viewModel) {
        super(2, viewModel, ChatsViewModel.class, "showRoom",
            "showRoom(Ljava/lang/String;Lcom/evdedex/maven/android/source/room/RoomType;)V", 0);
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        final String roomId = (String) p1;
        final RoomType type = (RoomType) p2;

        Intrinsics.checkNotNullParameter(roomId, "p1");
        Intrinsics.checkNotNullParameter(type, "p2");
        final ChatsViewModel viewModel = (ChatsViewModel) this.receiver;
        // A null bound receiver makes throw null raise NullPointerException.
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(type, "type");

        // The action itself calls showRoom on the NavigationCallbacks it is invoked with, so this
        // class never navigates directly.
        viewModel.dispatchRoutingAction(new ShowRoomAction(roomId, type));

        return Unit.INSTANCE;
    }
}

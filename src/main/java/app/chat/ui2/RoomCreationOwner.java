package app.chat.ui2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * The step RoomViewModel.dispatch runs on the room: the action gets the room's server id. A room
 * not yet created on the server has none; the action is then skipped, and with notifyError
 * RoomCreationErrorTask tells the user.
 */
public final class RoomCreationOwner implements Function<app.message.source.RoomWithMessages, CompletableSource> {
    public final boolean notifyError;
    public final RoomViewModel roomOwner;
    public final Function1 action;

    public RoomCreationOwner(boolean notifyError, RoomViewModel roomOwner, Function1 action) {
        this.notifyError = notifyError;
        this.roomOwner = roomOwner;
        this.action = action;
    }

    @Override
    public CompletableSource apply(app.message.source.RoomWithMessages room) {
        String serverId = room.room.serverId;
        if (serverId == null) {
            return Completable.fromAction(new RoomCreationErrorTask(this));
        }
        return (CompletableSource) action.invoke(serverId);
    }
}

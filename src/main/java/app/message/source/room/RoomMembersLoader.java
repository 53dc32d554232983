/*
 * Wraps RoomMembersCoroutineKt.roomMembers as a two-argument coroutine body, so blocking code can
 * load a room's members through runBlocking. Only the room is kept; the completion given to the
 * constructor is not stored.
 */
package app.message.source.room;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import org.gallarel.androidsdk.data.Room;
import org.gallarel.androidsdk.rest.model.RoomMember;

/**
 * The coroutine body that loads a room's active members (Room.roomMembers), for runBlocking.
 */
public final class RoomMembersLoader implements Function2<CoroutineScope, Continuation<? super List<? extends RoomMember>>, Object> {
    public final Room room;

    public RoomMembersLoader(Room room, Continuation<?> completion) {
        this.room = room;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super List<? extends RoomMember>> continuation) {
        // As with any suspend function called directly, the result is either the member list or
        // the coroutine suspension marker.
        return RoomMembersCoroutineKt.roomMembers(this.room, continuation);
    }
}

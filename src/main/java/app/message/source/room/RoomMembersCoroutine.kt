package app.message.source.room

import kotlinx.coroutines.suspendCancellableCoroutine
import org.gallarel.androidsdk.data.Room
import org.gallarel.androidsdk.rest.model.RoomMember

/**
 * Coroutine version of active room members.
 */
suspend fun Room.roomMembers(): List<RoomMember> =
    suspendCancellableCoroutine { c ->
        getActiveMembersAsync(MembersCallback(c))
    }

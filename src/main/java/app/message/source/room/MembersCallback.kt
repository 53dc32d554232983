/*
 * Bridges a callback-style room members request to a suspended coroutine, resuming it with the
 * filtered member list or an exception.
 */
package app.message.source.room

import kotlinx.coroutines.CancellableContinuation
import org.gallarel.androidsdk.core.callback.ApiCallback
import org.gallarel.androidsdk.core.model.MatrixError
import org.gallarel.androidsdk.rest.model.RoomMember
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class MembersCallback(
    private val c: CancellableContinuation<List<RoomMember>>
) : ApiCallback<MutableList<RoomMember>> {
    /**
     * Matrix errors are turned into a RuntimeException carrying only the error's localized
     * message.
     */
    override fun onMatrixError(e: MatrixError) {
        c.resumeWithException(
            RuntimeException(e.localizedMessage)
        )
    }

    override fun onNetworkError(e: Exception) {
        c.resumeWithException(e)
    }

    /**
     * The service agent account is dropped by an exact user id match.
     */
    override fun onSuccess(info: MutableList<RoomMember>) {
        c.resume(
            info.filter { it.userId != "@service_agent:messaging.chat.example" }
        )
    }

    override fun onUnexpectedError(e: Exception) {
        c.resumeWithException(e)
    }
}

/*
 * Backs an RxJava Single that loads older room history in a coroutine, starting from the paging
 * token of the oldest stored event, which may be null.
 */
package app.message.source

import android.annotation.SuppressLint
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber.d

class HistoryObservable<T>(
    private val source: MessageSource,
    private val roomId: String
) : SingleOnSubscribe<T> {
    @SuppressLint("CheckResult")
    override fun subscribe(emitter: SingleEmitter<T>) {
        d("Start fetch history for $roomId")
        GlobalScope.launch {
            try {
                val token = source.store.getOldestEvent(roomId)?.mToken
                @Suppress("UNCHECKED_CAST")
                emitter.onSuccess(source.fetchUntilAtLeastOne(token, roomId) as (T & Any))
            } catch (e: Throwable) {
                // tryOnError keeps a failure that arrives after disposal away from the global
                // RxJava error handler.
                emitter.tryOnError(e)
            }
        }
    }

}

/*
 * Sends one log entry to Loggly each time it is subscribed, then completes. It cuts a marked tag
 * out of the message, maps the Android priority to a level name and hands the entry, as Gson JSON,
 * to the client.
 */
package app.logging

import android.util.Log
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class LogglySubscriber(
    private val logSink: LogglyTree,
    private val message: String,
    private val tag: String,
    private val priority: Int,
) : CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        // With "LOGGLY_TAG_STARTnetLOGGLY_TAG_END failed", startTag is 0 and endTag is 19 + 14 =
        // 33. The tag becomes "net" and the message becomes " failed".
        val startTag = message.indexOf(TAG_CONST_START)
        val endTag = message.indexOf(TAG_CONST_END) + TAG_CONST_END.length
        // A missing end marker gives -1 + 14 = 13, which this comparison catches, so both markers
        // must be present.
        val logTag = if (startTag != -1 && endTag != TAG_CONST_END.length - 1) {
            message.substring(
                startTag,
                endTag
            )
        } else null

        val cleanTag = logTag?.replace(LOG_TAG_REG_EXT, "")
        val finalMessage = logTag?.let {
            message.replace(logTag, "")
        } ?: message

        // Priorities outside the six Android levels send an empty level.
        val logLevel = when (priority) {
            Log.VERBOSE -> "verbose"
            Log.DEBUG -> "debug"
            Log.INFO -> "info"
            Log.WARN -> "warn"
            Log.ERROR -> "error"
            Log.ASSERT -> "assert"
            else -> ""
        }

        logSink.logglyClient.a(
            logSink.gson.toJson(
                LogglyEventJson(
                    finalMessage,
                    tag, "", logLevel, "", "", cleanTag, 0x34
                )
            )
        )
        // Completion is signalled only after the entry has been handed to the client.
        it.onComplete()
    }

    companion object {
        private const val TAG_CONST_START = "LOGGLY_TAG_START"
        private const val TAG_CONST_END = "LOGGLY_TAG_END"
        private val LOG_TAG_REG_EXT = "$TAG_CONST_START|$TAG_CONST_END".toRegex()
    }
}

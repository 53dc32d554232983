/*
 * Builds a chat card for a file message from a MessageInfo. The card holds the id, time styling, a
 * file body and a sent or received background. The MIME type is resolved to an extension and
 * uppercased, and that one string drives both the badge text and the badge color. Sent and
 * received messages differ only in time padding and background drawable.
 */
package app.chat.item.mapper

import androidx.annotation.ColorRes
import e.a.a.a.p.message.MessageInfo
import app.chat.ui2.BackgroundInfo
import app.chat.ui2.Card
import app.chat.ui2.MessageBody
import app.chat.ui2.ChatItemId
import app.chat.ui2.TimeInfo
import app.common.util.FileExtensionResolver
import app.message.source.ContentInfo
import app.message.source.EventContent
import com.evdedex.maven.android.R
import java.util.Locale

class FileMessageMapper(private val fileExtensionUtils: FileExtensionResolver) {

    fun toMessageItem(messageMapperInfo: MessageInfo): Card.MessageCard<MessageBody> {
        val id = with(messageMapperInfo.message) { ChatItemId(id, transactionId) }
        // Content other than MessageContent throws ClassCastException here.
        val message = messageMapperInfo.message.content as EventContent.MessageContent
        val paddingTop = messageMapperInfo.paddingTop
        val time = messageMapperInfo.time
        val endPadding = if (messageMapperInfo.isSent) {
            R.dimen.sent_time_padding_end
        } else {
            R.dimen.received_time_padding_end
        }
        val timeInfo = TimeInfo(
            time,
            R.color.silver_darker_40,
            endPadding
        )
        // The body of a file message is the file's name, shown whole: "q3.report.pdf". The
        // extension badge beside it comes from the MIME type.
        val fileName = message.body

        // Both message.info and message.url must be non-null; either null throws
        // NullPointerException.
        val info: ContentInfo = message.info!!
        // Locale.ROOT keeps the uppercase result the same on every device locale, so "pdf" always
        // becomes "PDF". An unresolved MIME type gives "", which falls to the default color.
        val fileType = fileExtensionUtils.resolveExtension(info.mimeType)?.uppercase(Locale.ROOT) ?: ""
        // The expression nests as ((size to url) to mimeType), so the name url holds the pair
        // (size, URL): url.first is the size and url.second is the link.
        val (url, mimetype) = with(info) { size to message.url!! to mimeType }
        // The badge text is cut to four characters while the color uses the full string. "SKETCH"
        // shows "SKET" but still gets content09, and "XHTML" shows "XHTM" with content03.
        val fileBody = MessageBody.FileBody(
            fileName,
            url.first,
            url.second,
            mimetype,
            fileType.take(4),
            resolveColor(fileType)
        )
        val resId = if (messageMapperInfo.isSent) {
            R.drawable.chat_item_sent_bg
        } else {
            R.drawable.chat_item_received_bg
        }
        val backgroundInfo = BackgroundInfo(
            resId,
            R.color.white_base,
            messageMapperInfo.isSent
        )

        val status = with(messageMapperInfo.message) {
            messageStatus
        }

        return Card.MessageCard(
            id,
            paddingTop,
            timeInfo,
            fileBody,
            backgroundInfo,
            status,
            messageMapperInfo.userInfo
        )
    }

    /**
     * Matches only exact uppercase extensions; anything else, including the empty string, gets
     * content10.
     */
    @ColorRes
    private fun resolveColor(fileType: String) = when (fileType) {
        "PDF" -> R.color.content01
        "CSV",
        "XLS",
        "XLSX" -> R.color.content02
        "DOCX",
        "DOC" -> R.color.content04
        "XML",
        "HTM",
        "XHTML",
        "HTML" -> R.color.content03
        "PPTX",
        "PPT" -> R.color.content05
        "EML" -> R.color.content06
        "RAR",
        "ZIP" -> R.color.content07
        "JAR",
        "EXE" -> R.color.content08
        "SVG",
        "SKETCH" -> R.color.content09
        else -> R.color.content10
    }
}

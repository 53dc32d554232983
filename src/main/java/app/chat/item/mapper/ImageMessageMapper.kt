/*
 * Builds a chat card for an image or video message. The time style and background are the same for
 * sent and received messages, and only the isSent flag is passed on. A video shows its thumbnail
 * and passes the message URL as its playback path. An image shows the message URL itself and has
 * no path.
 */
package app.chat.item.mapper

import e.a.a.a.p.message.MessageInfo
import app.chat.ui2.BackgroundInfo
import app.chat.ui2.Card
import app.chat.ui2.MessageBody
import app.chat.ui2.ChatItemId
import app.chat.ui2.TimeInfo
import app.message.source.ContentInfo
import app.message.source.EventContent
import app.message.source.MessageType
import com.evdedex.maven.android.R

class ImageMessageMapper {

    fun toImageMessageItem(messageMapperInfo: MessageInfo): Card.MessageCard<MessageBody> {
        val id = with(messageMapperInfo.message) { ChatItemId(id, transactionId) }
        // Throws ClassCastException if the content is not EventContent.MessageContent.
        val message = messageMapperInfo.message.content as EventContent.MessageContent
        val paddingTop = messageMapperInfo.paddingTop
        val time = messageMapperInfo.time

        // Unlike file messages, both directions use white text and the sent padding.
        val timeInfo = TimeInfo(
            time,
            R.color.white_base,
            R.dimen.sent_time_padding_end
        )
        val isVideo = message.type == MessageType.VIDEO
        val fileName = message.body

        // info and message.url must be non-null for every message, and a video also needs
        // thumbnailUrl; any missing value throws NullPointerException.
        val info: ContentInfo = message.info!!

        // Videos show their thumbnail; images show the media itself
        val data: Pair<String, String> = if (isVideo) {

            with(info) {
                thumbnailUrl!! to mimeType
            }

        } else {
            message.url!! to info.mimeType
        }
        // Only VIDEO messages get a path; every other type, images included, gets null.
        val videoPath: String? = if (isVideo) message.url!! else null
        val fileBody =
            MessageBody.MediaBody(
                fileName,
                data.first,
                data.second,
                videoPath
            )

        val backgroundInfo = BackgroundInfo(
            R.drawable.chat_item_image_bg,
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
}

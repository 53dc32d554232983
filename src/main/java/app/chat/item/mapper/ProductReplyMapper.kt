/*
 * Builds a reply card for a product shared in a chat message, taking its data from the message's
 * maven event. Product id, variant, title, first image and minimum price come from the event's
 * productCard. Colours, dimensions, background and text style depend on whether the message was
 * sent. Content that is not a MessageContent, or a missing productCard or product id, fails with a
 * runtime exception.
 */
package app.chat.item.mapper

import app.chat.ui2.BackgroundInfo
import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import app.chat.ui2.MessageBody
import app.chat.ui2.TimeInfo
import app.common.util.CurrencyLookup
import app.common.util.Strings
import app.message.source.EventContent
import app.message.source.ShareKind
import app.view.layout.PriceTranslations
import com.evdedex.maven.android.R
import e.a.a.a.p.message.MessageInfo

class ProductReplyMapper(
    private val priceTranslations: PriceTranslations,
    private val currencyUtils: CurrencyLookup
) {

    @Throws(RuntimeException::class)
    fun mapProductReply(messageMapperInfo: MessageInfo): Card.ProductCardReply {
        val chatItemId = ChatItemId(
            messageMapperInfo.message.id,
            messageMapperInfo.message.transactionId
        )

        val eventContent = messageMapperInfo.message.content as EventContent.MessageContent

        // Both the maven event and its productCard must be present, or !! throws
        // NullPointerException.
        val productCard = eventContent.mavenEvent?.productCard!!
        val productId = productCard.id!!
        val variantId = productCard.variant?.id
        val paddingTop = messageMapperInfo.paddingTop

        // Sent and received messages get different time colours and end paddings.
        val time = TimeInfo(
            messageMapperInfo.time,
            if (messageMapperInfo.isSent)
                R.color.purple_lighter_60
            else
                R.color.silver_darker_40,
            if (messageMapperInfo.isSent)
                R.dimen.sent_time_padding_end
            else
                R.dimen.received_time_padding_end
        )

        val title = productCard.title

        val variants = productCard.variant?.text

        val price = productCard.price

        // Only the minimum price is shown, with the symbol that CurrencyLookup gives for the
        // price's currency.
        val formattedPrice = priceTranslations.parsePrice(
            price.min,
            currencyUtils.getCurrencySymbol(price.currency),
            false
        )

        // Only the first media entry is used; an empty list leaves imageUri null.
        val media = productCard.media.firstOrNull()

        val imageUri = media?.url

        // Falls back to the message body when the product has no caption.
        val caption = productCard.caption ?: eventContent.body

        val background = if (messageMapperInfo.isSent) {
            BackgroundInfo(
                R.drawable.chat_item_product_reply_sent_bg,
                R.color.purple_darker_15,
                true
            )
        } else {
            BackgroundInfo(
                R.drawable.chat_item_product_reply_received_bg,
                R.color.white_base,
                false
            )
        }

        val textStyle =
            if (messageMapperInfo.isSent)
                R.style.SentMessageText
            else
                R.style.ReceivedMessageText

        val messageBodyContent = MessageBody.TextBody(caption, textStyle)

        val messageStatus = messageMapperInfo.message.messageStatus

        // The card is clickable only when brandMavenId is not blank.
        val isClickable = Strings.isNotBlank(messageMapperInfo.brandMavenId)

        // True only for the SHARE_RECOMMENDATION variation. A missing event or missing attributes
        // compares as null and gives false.
        val isVisible =
            eventContent.mavenEvent?.attributes?.variation == ShareKind.SHARE_RECOMMENDATION


        return Card.ProductCardReply(
            chatItemId,
            paddingTop,
            productId,
            variantId,
            messageBodyContent,
            imageUri,
            title,
            variants,
            formattedPrice,
            time,
            background,
            messageStatus,
            isClickable,
            isVisible
        )

    }
}

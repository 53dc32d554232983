package app.chat.item.mapper

import e.a.a.a.p.message.MessageInfo
import app.chat.ui2.BackgroundInfo
import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import app.chat.ui2.IntentBody
import app.chat.ui2.MessageBody
import app.chat.ui2.TimeInfo
import app.message.source.EventContent
import app.message.source.IntentType
import app.message.source.SmartIntent
import app.message.source.UserDetails
import com.evdedex.maven.android.R

class ChatItemMapper(
    val systemMapper: SystemIntentMessageMapper,
    val receivedTextMapper: ReceivedTextMessageMapper,
    val smartieMapper: SmartieIntentMessageMapper,
    val webMapper: WebIntentMessageMapper,
    val brandMapper: BrandIntentMessageMapper
) {
    /**
     * Agent messages become Intent2 cards and all others become Message2 text bubbles. Padding end
     * for the time always follows isSent in every branch.
     */
    fun map(messageMapperInfo: MessageInfo): Card {
        val message = messageMapperInfo.message
        // The cast is unchecked, so every message reaching this mapper must carry
        // EventContent.MessageContent; any other content type throws ClassCastException before any
        // card is built.
        val body = message.content as EventContent.MessageContent

        // Messages from the agent account are shown as intent cards
        return if (message.senderId == "@intent_agent:messaging.example") {

            if (body.intentMessage != null) {
                when (body.intentMessage.type) {
                    IntentType.THIRD_PARTY -> {

                        // Expansion state is looked up by this id, which pairs the message id with
                        // the transaction id, so a card stays expanded only while both stay the
                        // same.
                        val cardId = ChatItemId(message.id, message.transactionId)
                        val timeColor = R.color.silver_darker_40
                        val timePaddingEnd =
                            if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
                        val timeInfo = TimeInfo(
                            timeString = messageMapperInfo.time,
                            colorRes = timeColor,
                            paddingEndRes = timePaddingEnd
                        )
                        // A THIRD_PARTY intent must carry a webIntent: webSource falls back to an
                        // empty string, but the non-null assertion below throws
                        // NullPointerException when webIntent itself is missing.
                        val content = IntentBody.ThirdPartyCard(
                            body.eventReplacementId ?: message.id,
                            body.intentMessage.intentId,
                            body.intentMessage.webIntent?.webSource ?: "",
                            body.intentMessage.mavenSuggestTitle,
                            messageMapperInfo.currentUserSource.user.mavenId == body.intentMessage.intentOwnerDetails.mavenId,
                            body.intentMessage.webIntent!!,
                            actions = body.intentMessage.actions,
                            nonOwnerMessage = body.intentMessage.nonOwnerMessage,
                            cardId in messageMapperInfo.expanded
                        )
                        Card.Intent2(
                            chatItemId = cardId,
                            paddingTop = messageMapperInfo.paddingTop,
                            timeInfo = timeInfo,
                            intentType = IntentType.THIRD_PARTY,
                            intentBody = content
                        )
                    }

                    IntentType.BRAND_CHANNEL -> {

                        val brandCardId = ChatItemId(message.id, message.transactionId)
                        val timeColor = R.color.silver_darker_40
                        val timePaddingEnd =
                            if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
                        val timeInfo = TimeInfo(
                            timeString = messageMapperInfo.time,
                            colorRes = timeColor,
                            paddingEndRes = timePaddingEnd
                        )
                        // A BRAND_CHANNEL intent must carry business details with a matrixId; a
                        // null anywhere along this chain throws NullPointerException.
                        val matrixId = body.intentMessage.business?.businessDetails?.matrixId!!
                        val businessDetails =
                            body.intentMessage.business
                        val content = IntentBody.BrandCard(
                            matrixId,
                            body.eventReplacementId ?: message.id,
                            intentId = body.intentMessage.intentId,
                            nonOwnerMessage = body.intentMessage.nonOwnerMessage,
                            mavenSuggestTitle = body.intentMessage.mavenSuggestTitle,
                            currentUser = messageMapperInfo.currentUserSource.user.mavenId == body.intentMessage.intentOwnerDetails.mavenId,
                            business = businessDetails,
                            actions = body.intentMessage.actions
                        )
                        Card.Intent2(
                            chatItemId = brandCardId,
                            paddingTop = messageMapperInfo.paddingTop,
                            timeInfo = timeInfo,
                            intentType = IntentType.BRAND_CHANNEL,
                            intentBody = content
                        )
                    }

                    IntentType.SMARTIE -> {
                        val cardId = ChatItemId(message.id, message.transactionId)
                        val timeColor = R.color.silver_darker_40
                        val timePaddingEnd =
                            if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
                        val timeInfo = TimeInfo(
                            timeString = messageMapperInfo.time,
                            colorRes = timeColor,
                            paddingEndRes = timePaddingEnd
                        )
                        // A SMARTIE intent must carry smartIntent with a matrixId; a null throws
                        // here, before the card is built.
                        val rawSmartieCardId = body.intentMessage.smartIntent?.smartieDetails?.matrixId
                        val smartieCardId = rawSmartieCardId!!

                        val smartieCard = body.intentMessage.smartIntent!!.let {
                            // A known contact's display name wins over the name sent in the
                            // intent, so a renamed contact shows the local name.
                            val smartieContact = messageMapperInfo.contacts[it.smartieDetails.matrixId]
                            val smartieDisplayName =
                                smartieContact?.displayName ?: it.smartieDetails.name
                            val userDetails = UserDetails(
                                mavenId = it.smartieDetails.mavenId,
                                name = smartieDisplayName,
                                matrixId = it.smartieDetails.matrixId
                            )
                            SmartIntent(userDetails, it.label, it.answer)
                        }
                        val content = IntentBody.SmartieCard(
                            smartieCardId,
                            body.eventReplacementId ?: message.id,
                            body.intentMessage.intentId,
                            body.intentMessage.answerId ?: "",
                            messageMapperInfo.currentUserSource.user.mavenId == body.intentMessage.intentOwnerDetails.mavenId,
                            smartieCard,
                            actions = body.intentMessage.actions,
                            nonOwnerMessage = body.intentMessage.nonOwnerMessage,
                            isExpanded = cardId in messageMapperInfo.expanded,
                            mavenSuggestTitle = body.intentMessage.mavenSuggestTitle
                        )
                        Card.Intent2(
                            chatItemId = cardId,
                            paddingTop = messageMapperInfo.paddingTop,
                            timeInfo = timeInfo,
                            intentType = IntentType.SMARTIE,
                            intentBody = content
                        )
                    }

                    else -> {
                        // Any other intent type, SYSTEM included, must be removed by the caller
                        // before map is called; reaching this branch throws and aborts the whole
                        // mapping.
                        throw IllegalStateException("${body.intentMessage?.type} should be filtered out")
                    }
                }
            } else {

                // An agent message without an intent becomes a system card whose title is the raw
                // message text.
                val systemCardId = ChatItemId(message.id, message.transactionId)
                // Unlike the intent cards, which always use the silver time color, system time
                // color follows isSent.
                val colorRes =
                    if (messageMapperInfo.isSent) R.color.purple_lighter_60 else R.color.silver_darker_40
                val textPadding =
                    if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
                val systemTimeInfo = TimeInfo(
                    timeString = messageMapperInfo.time,
                    colorRes = colorRes,
                    paddingEndRes = textPadding
                )
                val content = IntentBody.SystemMessage(title = body.body)
                Card.Intent2(
                    chatItemId = systemCardId,
                    paddingTop = messageMapperInfo.paddingTop,
                    timeInfo = systemTimeInfo,
                    intentType = IntentType.SYSTEM,
                    intentBody = content
                )
            }
        } else {

            val sentCardId = ChatItemId(message.id, message.transactionId)
            val timeColor =
                if (messageMapperInfo.isSent) R.color.purple_lighter_60 else R.color.silver_darker_40
            val timePaddingEnd =
                if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
            val timeInfo =
                TimeInfo(
                    timeString = messageMapperInfo.time,
                    colorRes = timeColor,
                    paddingEndRes = timePaddingEnd
                )
            val textStyle = if (messageMapperInfo.isSent) R.style.SentMessageText else R.style.ReceivedMessageText
            val textContent = MessageBody.TextBody(
                text = body.body,
                textAppearanceRes = textStyle
            )
            // Background drawable, tint and isSent are chosen together so a bubble's shape and
            // color always agree with its side.
            val backgroundInfo = if (messageMapperInfo.isSent) {
                BackgroundInfo(
                    background = R.drawable.chat_item_sent_bg,
                    tintColor = R.color.purple_darker_15,
                    isSent = true
                )
            } else {
                BackgroundInfo(
                    background = R.drawable.chat_item_received_bg,
                    tintColor = R.color.white_base,
                    isSent = false
                )
            }
            // Only plain message bubbles carry delivery status and the sender's avatar; intent
            // cards have neither.
            Card.Message2(
                chatItemId = sentCardId,
                paddingTop = messageMapperInfo.paddingTop,
                timeInfo = timeInfo,
                textBody = textContent,
                backgroundInfo = backgroundInfo,
                itemStatus = message.messageStatus,
                userAvatarInfo = messageMapperInfo.userInfo
            )
        }
    }
}

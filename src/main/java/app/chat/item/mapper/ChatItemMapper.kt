/*
 * Turns one timeline message plus its display context into a Card for the chat list. The map
 * method first checks the sender. Messages from one fixed agent account become IntentCard values,
 * chosen by whether an intent payload exists and by its IntentType. Messages from every other
 * sender become MessageCard text bubbles. Every branch builds its ChatItemId from the message id
 * and transaction id and its TimeInfo from the supplied time, so the same identity is used for the
 * card and for the expanded-state lookup.
 */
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

/**
 * Holds no mutable state, so one instance can map any number of messages in any order.
 */
class ChatItemMapper(
    val systemMapper: PollStore,
    val receivedTextMapper: ThreadStore,
    val smartieMapper: MessageStore,
    val webMapper: UserStore,
    val brandMapper: RoomStore
) {
    /**
     * Agent messages become IntentCard cards and all others become MessageCard text bubbles. Padding end
     * for the time always follows isSent in every branch.
     */
    fun map(messageMapperInfo: MessageInfo): Card {
        val message = messageMapperInfo.message
        // The cast is unchecked until runtime: content of any other EventContent subtype throws
        // ClassCastException, so only message events may be passed in.
        val body = message.content as EventContent.MessageContent

        // Messages from the agent account are shown as intent cards
        return if (message.senderId == "@intent_agent:messaging.example") {

            // An agent message with no intent payload still becomes an IntentCard, of type SYSTEM,
            // carrying only the raw body text.
            if (body.intentMessage != null) {
                when (body.intentMessage.type) {
                    IntentType.THIRD_PARTY -> {

                        val cardId = ChatItemId(message.id, message.transactionId)
                        // Intent cards use one fixed time colour whatever isSent is; only the
                        // system and plain branches switch colour.
                        val timeColor = R.color.silver_darker_40
                        val timePaddingEnd =
                            if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
                        val timeInfo = TimeInfo(
                            messageMapperInfo.time,
                            timeColor,
                            timePaddingEnd
                        )
                        // The card refers to newEventId when it is set and otherwise to the
                        // message id. The owner flag is true only when the current user's mavenId
                        // equals the owner's; with no owner the right side is null, so a non-null
                        // current id gives false. The source falls back to an empty string, but
                        // webIntent itself is still asserted non-null, so a third-party intent
                        // without one throws NullPointerException.
                        val content = IntentBody.ThirdParty(
                            body.newEventId ?: message.id,
                            body.intentMessage.intentId,
                            body.intentMessage.webIntent?.source ?: "",
                            body.intentMessage.mavenSuggestTitle,
                            messageMapperInfo.currentUserSource.credentials.mavenId == body.intentMessage.intentOwner?.mavenId,
                            body.intentMessage.webIntent!!,
                            body.intentMessage.actions,
                            body.intentMessage.nonOwnerMessage,
                            cardId in messageMapperInfo.expanded
                        )
                        Card.IntentCard(cardId, messageMapperInfo.paddingTop, timeInfo, IntentType.THIRD_PARTY, content)
                    }

                    IntentType.BRAND_CHANNEL -> {

                        val brandCardId = ChatItemId(message.id, message.transactionId)
                        val timeColor = R.color.silver_darker_40
                        val timePaddingEnd =
                            if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
                        val timeInfo = TimeInfo(
                            messageMapperInfo.time,
                            timeColor,
                            timePaddingEnd
                        )
                        // The business, its details and its matrixId must all be present; any
                        // missing link throws NullPointerException before the card is built.
                        val matrixId = body.intentMessage.business?.businessDetails?.matrixId!!
                        val businessDetails =
                            body.intentMessage.business
                        // Unlike the third-party and smartie content, brand content takes no
                        // expanded flag.
                        val content = IntentBody.Brand(
                            matrixId,
                            body.newEventId ?: message.id,
                            body.intentMessage.intentId,
                            body.intentMessage.mavenSuggestTitle,
                            messageMapperInfo.currentUserSource.credentials.mavenId == body.intentMessage.intentOwner?.mavenId,
                            businessDetails,
                            body.intentMessage.actions,
                            body.intentMessage.nonOwnerMessage
                        )
                        Card.IntentCard(brandCardId, messageMapperInfo.paddingTop, timeInfo, IntentType.BRAND_CHANNEL, content)
                    }

                    IntentType.SMARTIE -> {
                        val cardId = ChatItemId(message.id, message.transactionId)
                        val timeColor = R.color.silver_darker_40
                        val timePaddingEnd =
                            if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
                        val timeInfo = TimeInfo(
                            messageMapperInfo.time,
                            timeColor,
                            timePaddingEnd
                        )
                        val rawSmartieCardId = body.intentMessage.smartIntent?.smartieDetails?.matrixId
                        // Both the smartie matrixId and the smartIntent itself are required; a
                        // null in either throws NullPointerException.
                        val smartieCardId = rawSmartieCardId!!

                        val smartieCard = body.intentMessage.smartIntent!!.let {
                            // A contact stored under the smartie's matrixId overrides the payload
                            // name. For example, a contacts entry naming that id "Helper" shows
                            // Helper, and with no entry the displayName from the intent is shown.
                            val smartieContact = messageMapperInfo.contacts[it.smartieDetails.matrixId]
                            val smartieDisplayName =
                                smartieContact?.name ?: it.smartieDetails.displayName
                            val userDetails = UserDetails(
                                it.smartieDetails.mavenId,
                                smartieDisplayName,
                                it.smartieDetails.matrixId
                            )
                            SmartIntent(userDetails, it.label, it.answer)
                        }
                        // A missing answerId becomes an empty string rather than null.
                        val content = IntentBody.Smartie(
                            smartieCardId,
                            body.newEventId ?: message.id,
                            body.intentMessage.intentId,
                            body.intentMessage.answerId ?: "",
                            messageMapperInfo.currentUserSource.credentials.mavenId == body.intentMessage.intentOwner?.mavenId,
                            smartieCard,
                            body.intentMessage.actions,
                            body.intentMessage.nonOwnerMessage,
                            cardId in messageMapperInfo.expanded,
                            body.intentMessage.mavenSuggestTitle
                        )
                        Card.IntentCard(cardId, messageMapperInfo.paddingTop, timeInfo, IntentType.SMARTIE, content)
                    }

                    else -> {
                        // Any IntentType not handled above, SYSTEM included, must be removed
                        // before mapping; reaching this branch throws.
                        throw IllegalStateException("${body.intentMessage?.type} should be filtered out")
                    }
                }
            } else {

                val systemCardId = ChatItemId(message.id, message.transactionId)
                // System cards, unlike other intent cards, colour the time by direction: purple
                // when sent, silver when received.
                val colorRes =
                    if (messageMapperInfo.isSent) R.color.purple_lighter_60 else R.color.silver_darker_40
                val textPadding =
                    if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
                val systemTimeInfo = TimeInfo(
                    messageMapperInfo.time,
                    colorRes,
                    textPadding
                )
                val content = IntentBody.System(body.body)
                Card.IntentCard(systemCardId, messageMapperInfo.paddingTop, systemTimeInfo, IntentType.SYSTEM, content)
            }
        } else {

            val sentCardId = ChatItemId(message.id, message.transactionId)
            val timeColor =
                if (messageMapperInfo.isSent) R.color.purple_lighter_60 else R.color.silver_darker_40
            val timePaddingEnd =
                if (messageMapperInfo.isSent) R.dimen.sent_time_padding_end else R.dimen.received_time_padding_end
            val timeInfo =
                TimeInfo(
                    messageMapperInfo.time,
                    timeColor,
                    timePaddingEnd
                )
            // Text style, bubble drawable and background colour all follow isSent; the final
            // BackgroundInfo flag is true only for sent bubbles.
            val textStyle = if (messageMapperInfo.isSent) R.style.SentMessageText else R.style.ReceivedMessageText
            val textContent = MessageBody.TextBody(body.body, textStyle)
            val backgroundInfo = if (messageMapperInfo.isSent) {
                BackgroundInfo(R.drawable.chat_item_sent_bg, R.color.purple_darker_15, true)
            } else {
                BackgroundInfo(R.drawable.chat_item_received_bg, R.color.white_base, false)
            }
            // Message status and userInfo are passed through without change.
            Card.MessageCard(
                sentCardId,
                messageMapperInfo.paddingTop,
                timeInfo,
                textContent,
                backgroundInfo,
                message.messageStatus,
                messageMapperInfo.userInfo
            )
        }
    }
}

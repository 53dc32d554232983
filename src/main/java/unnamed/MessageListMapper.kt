/*
 * Rewrites a list of message events in one of two ways, chosen by kind, with conversation cast to
 * Room and owner cast to ConversationRoomsSource.RoomsMapper, whose own owner supplies the URL
 * resolver and the receipt store. Kind 0 applies only to rooms of type INTENT. There it folds each
 * update or action event into the earlier message it replaces and drops the event itself. Kind 1
 * walks the list from last to first, building a running count of read receipts and recomputing the
 * status of messages whose status has ordinal 1. Any other kind throws NullPointerException.
 */
package unnamed

import app.message.source.BusinessIntent
import app.message.source.ConversationRoomsSource
import app.message.source.TypedEvent
import app.message.source.EventContent
import app.message.source.IntentMessageGeneric
import app.message.source.MessageStatus
import app.message.source.room.Room
import app.message.source.room.RoomType
import e0.b.b0.i
import kotlin.NoWhenBranchMatchedException

/**
 * conversation and owner are untyped and cast inside apply, so a wrong type fails with
 * ClassCastException only when apply runs.
 */
class MessageListMapper<T, R>(
    private val kind: Int,
    private val conversation: Any,
    private val owner: Any
) : i<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(messages: Any): Any = when (kind) {
        0 -> {
            val messageList = messages as Iterable<TypedEvent<Any?>>
            // Rooms of any other type get the input list back unchanged.
            if ((conversation as Room).type == RoomType.INTENT) {
                val conversationRooms = (owner as ConversationRoomsSource.RoomsMapper).owner
                // Filled in input order, so an update can only find a target that appears before
                // it. An update with no earlier target is lost.
                val updatedMessages = ArrayList<TypedEvent<Any?>>()

                messageList.forEach { message ->
                    val intentMessageUpdate = message.content as? EventContent.IntentMessageUpdate
                    val intentActionUpdate = message.content as? EventContent.IntentAction

                    val replace = intentMessageUpdate?.replace
                    val actionReplace = intentActionUpdate?.replace

                    when {
                        // If message is intent current state update event
                        intentMessageUpdate != null && replace != null -> {

                            val mId = replace.id

                            // Look for the matching one in the local array
                            val matchingContentIndex = updatedMessages.indexOfFirst {
                                // Matching on newEventId as well as id lets chained updates reach
                                // the same slot. Message A is patched by update B, which sets
                                // newEventId to B, so a later update C that replaces B still lands
                                // on A.
                                it.id == mId || (it.content as? EventContent.MessageContent)?.newEventId == mId
                            }

                            // An update whose target is not found is neither applied nor kept.
                            if (matchingContentIndex != -1) {
                                val originalMessage = updatedMessages[matchingContentIndex]
                                // The matched message must hold MessageContent, or this cast
                                // throws.
                                val originalMessageContent = originalMessage.content as EventContent.MessageContent

                                val intentMessage = intentMessageUpdate.intentMessage

                                // The original keeps its id, date and sender. Only its content
                                // changes: intentUpdate is cleared and newEventId records this
                                // update's id for later chained matches.
                                updatedMessages[matchingContentIndex] =
                                    originalMessage.copy(
                                        content = originalMessageContent.copy(
                                            intentUpdate = null,
                                            intentMessage = if (intentMessage != null) {
                                                // The logo URL goes through thumbnailUrlResolver,
                                                // falling back to the raw logoUrl when that returns
                                                // null. A null business leaves builder null.
                                                val builder = intentMessage.business?.run {
                                                    val logoImageUrl = conversationRooms.thumbnailUrlResolver
                                                        .getAvatarUrl(logoUrl) ?: logoUrl
                                                    BusinessIntent(
                                                        businessDetails,
                                                        logoImageUrl,
                                                        category
                                                    )
                                                }

                                                IntentMessageGeneric(
                                                    mavenSuggestTitle = intentMessage.mavenSuggestTitle,
                                                    nonOwnerMessage = intentMessage.nonOwnerMessage,
                                                    intentOwner = intentMessage.intentOwner,
                                                    intentId = intentMessage.intentId,
                                                    type = intentMessage.type,
                                                    actions = intentMessage.actions,
                                                    webIntent = intentMessage.webIntent,
                                                    business = builder,
                                                    smartIntent = intentMessage.smartIntent,
                                                    answerId = intentMessage.answerId,
                                                    answer = intentMessage.answer
                                                )
                                            } else null,
                                            newEventId = message.id
                                        )
                                    )
                            }
                        }
                        actionReplace != null -> {
                            val mId = actionReplace.id
                            // Look for the matching one in the local array
                            updatedMessages.indexOfFirst {
                                it.id == mId || (it.content as? EventContent.MessageContent)?.newEventId == mId
                            }.let { matchingContentIndex ->
                                if (matchingContentIndex != -1) {
                                    val originalMessage = updatedMessages[matchingContentIndex]

                                    // The action event's content replaces the original's, but the
                                    // original's identity fields are kept. The slot therefore
                                    // keeps its position, and later lookups by the original id
                                    // still find it.
                                    updatedMessages[matchingContentIndex] = message.copy(
                                        id = originalMessage.id,
                                        date = originalMessage.date,
                                        roomId = originalMessage.roomId,
                                        senderId = originalMessage.senderId,
                                        token = originalMessage.token
                                    )
                                }
                            }
                        }
                        else -> updatedMessages.add(message)
                    }
                }
                // Returns a read-only copy, not the working list.
                updatedMessages.toList()
            } else {
                messageList
            }
        }
        1 -> {
            val mappedMessages = ArrayList<TypedEvent<*>>()
            val localMessages = messages as List<TypedEvent<*>>
            var numberOfReceiptEvent = 0

            val roomMember = (owner as ConversationRoomsSource.RoomsMapper).owner
            val room = conversation as Room
            // This counts the room's members minus one. With 3 members, targetSize is 2.
            val targetSize = room.members.size - 1

            localMessages.asReversed().forEach { message2 ->
                val message: TypedEvent<*> = message2

                // The count is cumulative, so receipts found on later messages also count toward
                // earlier ones. Once it reaches targetSize, no more store lookups are made.
                if (numberOfReceiptEvent < targetSize) {
                    val automataReceipts =
                        roomMember.roomSource.store.getEventReceipts(
                            message.roomId,
                            message.id,
                            true,
                            false
                        )

                    // Adds one per non-null receipt. The userIds are not deduplicated, so the same
                    // user can be counted more than once.
                    numberOfReceiptEvent += automataReceipts.filterNotNull().map { data ->
                        data.userId
                    }.size
                }

                mappedMessages.add(
                    if (message.content is EventContent.MessageContent) {
                        // Only the status at ordinal 1 is recomputed from the read receipts; ordinals 2 and 3 are rejected
                        when (message.messageStatus?.ordinal) {
                            // Only ordinal 1 is recomputed. Null and ordinals 0 and 4 pass through
                            // untouched.
                            null, 0, 4 -> message
                            1 -> {
                                message.copy(
                                    messageStatus = when {
                                        // Worked example with targetSize 2: a running count of 2
                                        // gives READ, 1 gives DELIVERED and 0 gives SENT. With
                                        // targetSize 1 and a count of 0, the first test fails but
                                        // the second gives DELIVERED. With targetSize 0, a count
                                        // of 0 already gives READ.
                                        targetSize == numberOfReceiptEvent -> MessageStatus.READ
                                        targetSize == 1 || numberOfReceiptEvent > 0 -> MessageStatus.DELIVERED
                                        else -> MessageStatus.SENT
                                    }
                                )
                            }
                            2, 3 -> throw IllegalArgumentException("This is impossible")
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        message
                    }
                )
            }

            // Reversing again puts the results back in input order.
            mappedMessages.asReversed()
        }
        else -> throw NullPointerException()
    }
}

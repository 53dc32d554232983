/*
 * Picks one of ten mappers for each MessageInfo by the class of its event content and, for
 * ordinary message content, by the ordinal of its type, then returns that mapper's Card. Every
 * failure inside the routing or inside a mapper is caught, passed to l0.a.a.d.j as text naming the
 * content and the exception message, and turned into a null result, so callers must handle null.
 */
package app.messaging.mapper;

import app.chat.item.mapper.ChatItemMapper;
import app.chat.item.mapper.FileMessageMapper;
import app.chat.item.mapper.ImageMessageMapper;
import app.chat.item.mapper.ProductCardMapper;
import app.chat.item.mapper.ProductReplyMapper;
import app.chat.item.mapper.StructuredContentMapper;
import app.chat.ui2.Card;
import app.message.mapper.creation.CreationMapper;
import app.message.mapper.intent.IntentActionMapper;
import app.message.mapper.localsystem.LocalSystemMessageMapper;
import app.message.mapper.membership.MembershipMapper;
import app.message.source.EventContent;

import e.a.a.a.p.message.MessageInfo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class RoutingMessageMapper implements MessageMapper {
    public final CreationMapper creationMessageMapper;
    public final FileMessageMapper fileAudioMessageMapper;
    public final ImageMessageMapper imageVideoMessageMapper;
    public final IntentActionMapper intentActionMessageMapper;
    public final LocalSystemMessageMapper localSystemMessageMapper;
    public final MembershipMapper membershipMessageMapper;
    public final ProductCardMapper productCardMessageMapper;
    public final ProductReplyMapper productReplyMessageMapper;
    public final StructuredContentMapper richContentMessageMapper;
    public final ChatItemMapper textMessageMapper;

    public RoutingMessageMapper(ChatItemMapper chatItemMapper, ImageMessageMapper imageMessageMapper, FileMessageMapper fileMessageMapper, ProductCardMapper productCardMapper, StructuredContentMapper structuredContentMapper, ProductReplyMapper productReplyMapper, MembershipMapper membershipMapper, CreationMapper creationMapper, LocalSystemMessageMapper localSystemMessageMapper, IntentActionMapper intentActionMapper) {
        Intrinsics.checkNotNullParameter(chatItemMapper, "textMessageMapper");
        Intrinsics.checkNotNullParameter(imageMessageMapper, "imageVideoMessageMapper");
        Intrinsics.checkNotNullParameter(fileMessageMapper, "fileAudioMessageMapper");
        Intrinsics.checkNotNullParameter(productCardMapper, "productCardMessageMapper");
        Intrinsics.checkNotNullParameter(structuredContentMapper, "richContentMessageMapper");
        Intrinsics.checkNotNullParameter(productReplyMapper, "productReplyMessageMapper");
        Intrinsics.checkNotNullParameter(membershipMapper, "membershipMessageMapper");
        Intrinsics.checkNotNullParameter(creationMapper, "creationMessageMapper");
        Intrinsics.checkNotNullParameter(localSystemMessageMapper, "localSystemMessageMapper");
        Intrinsics.checkNotNullParameter(intentActionMapper, "intentActionMessageMapper");
        this.textMessageMapper = chatItemMapper;
        this.imageVideoMessageMapper = imageMessageMapper;
        this.fileAudioMessageMapper = fileMessageMapper;
        this.productCardMessageMapper = productCardMapper;
        this.richContentMessageMapper = structuredContentMapper;
        this.productReplyMessageMapper = productReplyMapper;
        this.membershipMessageMapper = membershipMapper;
        this.creationMessageMapper = creationMapper;
        this.localSystemMessageMapper = localSystemMessageMapper;
        this.intentActionMessageMapper = intentActionMapper;
    }

    @Override
    public Card mapMessage(MessageInfo messageInfo) {
        // This check sits before the try, so a null argument throws instead of becoming a null
        // result.
        Intrinsics.checkNotNullParameter(messageInfo, "messageMapperInfo");
        try {
            // A null content fails every instanceof check below and reaches getClass, whose
            // NullPointerException is caught like any other failure.
            EventContent eventContent = messageInfo.message.content;
            if (eventContent instanceof EventContent.MessageContent) {
                // Routing follows the enum's declaration order, not constant names: reordering or
                // inserting a constant in that type sends messages to a different mapper.
                switch (((EventContent.MessageContent) messageInfo.message.content).type.ordinal()) {
                    case 0:
                        return this.textMessageMapper.map(messageInfo);
                    // Ordinals 1 and 2 both go to imageVideoMessageMapper, just as 3 and 4 both go
                    // to fileAudioMessageMapper.
                    case 1:
                    case 2:
                        return this.imageVideoMessageMapper.toImageMessageItem(messageInfo);
                    case 3:
                    case 4:
                        return this.fileAudioMessageMapper.toMessageItem(messageInfo);
                    case 5:
                        return this.richContentMessageMapper.mapStructuredContent(messageInfo);
                    case 6:
                        return this.productCardMessageMapper.mapStructuredContent(messageInfo);
                    case 7:
                        return this.productReplyMessageMapper.mapProductReply(messageInfo);
                    // An ordinal of 8 or more lands here; the exception is caught below and the
                    // message maps to null.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else if (eventContent instanceof EventContent.Membership) {
                return this.membershipMessageMapper.map(messageInfo);
            } else {
                if (eventContent instanceof EventContent.Creation) {
                    return this.creationMessageMapper.map(messageInfo);
                }
                if (eventContent instanceof EventContent.IntentAction) {
                    return this.intentActionMessageMapper.map(messageInfo);
                }
                if (eventContent instanceof EventContent.LocalSystemMessage) {
                    return this.localSystemMessageMapper.map(messageInfo);
                }
                // Any other content subtype is treated as an error; the exception text carries the
                // class name but is caught a few lines down, so only the report built there shows
                // it.
                String canonicalName = messageInfo.message.content.getClass().getCanonicalName();
                throw new IllegalStateException(canonicalName + " should be filtered out");
            }
        } catch (Exception exception) {
            // The report joins "Unable to map ", the content and the exception message, with no
            // format arguments; catching Exception lets Errors propagate.
            l0.a.a.d.j(e.d.a.a.a.z("Unable to map ").append((EventContent) messageInfo.message.content).append(": ").append(exception.getMessage()).toString(), new Object[0]);
            // Null tells the caller the message could not be mapped, instead of an exception.
            return null;
        }
    }
}

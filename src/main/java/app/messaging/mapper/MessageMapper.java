/*
 * Contract for converting one MessageInfo into a chat Card.
 */
package app.messaging.mapper;

import app.chat.ui2.Card;

import e.a.a.a.p.message.MessageInfo;

public interface MessageMapper {
    Card mapMessage(MessageInfo messageInfo);
}

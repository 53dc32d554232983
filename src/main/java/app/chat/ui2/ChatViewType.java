/*
 * Lists the kinds of chat rows that a message or card can be shown as.
 */
package app.chat.ui2;

public enum ChatViewType {
    EVENT,
    TEXT,
    MEDIA,
    FILE,
    INTENT_SYSTEM,
    INTENT_THIRD_PARTY,
    INTENT_SMARTIE,
    INTENT_BUSINESS,
    PRODUCT_CARD,
    STRUCTURED_CONTENT,
    PRODUCT_CARD_REPLY;
}

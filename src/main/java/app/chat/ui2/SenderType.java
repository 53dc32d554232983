/*
 * Two sender kinds: business, and every other sender.
 */
package app.chat.ui2;

public enum SenderType {
    BUSINESS,
    OTHER;
}

/*
 * Five status values, PENDING through FAILED, carried by MessageStatusEvent.
 */
package app.message.source;

public enum MessageStatus {
    PENDING,
    SENT,
    DELIVERED,
    READ,
    FAILED
}

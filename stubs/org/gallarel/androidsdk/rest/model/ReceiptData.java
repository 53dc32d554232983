package org.gallarel.androidsdk.rest.model;

/**
 * Stand-in for the chat SDK's read receipt (not served): up to which event a user has read.
 */
public class ReceiptData {
    public String userId;
    public String eventId;
    public long originServerTs;
}

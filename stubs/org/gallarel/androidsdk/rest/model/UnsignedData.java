package org.gallarel.androidsdk.rest.model;

/**
 * Stand-in for the chat SDK's unsigned event data (org.gallarel.androidsdk, not served): what the
 * server adds to an event outside its signed content.
 */
public class UnsignedData {
    /** The sender's transaction id, present on the sender's own events. */
    public String transaction_id;
}

package org.gallarel.androidsdk.rest.model;

/**
 * Stand-in for the chat SDK's answer to a sent event (not served): the id the homeserver gave it.
 */
public class CreatedEvent {
    public String eventId;
}

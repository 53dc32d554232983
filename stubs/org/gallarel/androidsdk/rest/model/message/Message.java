package org.gallarel.androidsdk.rest.model.message;

/**
 * Stand-in for the chat SDK's message content (not served): the msgtype and body of an
 * m.room.message event.
 */
public class Message {
    public static final String MSGTYPE_TEXT = "m.text";

    public String msgtype;
    public String body;
}

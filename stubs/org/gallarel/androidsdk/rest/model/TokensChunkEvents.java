package org.gallarel.androidsdk.rest.model;

import java.util.List;

/**
 * Stand-in for the chat SDK's page of room history (not served): the events of one back
 * pagination, newest first, and the tokens it went from and stopped at.
 */
public class TokensChunkEvents {
    public String start;
    public String end;
    public List<Event> chunk;
}

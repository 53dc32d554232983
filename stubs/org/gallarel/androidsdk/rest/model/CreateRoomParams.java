package org.gallarel.androidsdk.rest.model;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chat SDK's room creation request (not served): the new room's name,
 * visibility and preset, who is invited, the creation content and whether it is a direct chat.
 */
public class CreateRoomParams {
    public String name;
    public String visibility;
    public String preset;
    public List<String> invitedUserIds;
    public Map<String, Object> creation_content;
    public Boolean isDirect;

    /** A private direct chat in which the invited user gets the same power as its creator. */
    public void setDirectMessage() {
        preset = "trusted_private_chat";
        visibility = "private";
        isDirect = true;
    }
}

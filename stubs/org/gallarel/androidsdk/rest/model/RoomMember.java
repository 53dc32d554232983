package org.gallarel.androidsdk.rest.model;

/**
 * Stand-in for the chat SDK's room member (not served): one user's m.room.member state in a room.
 */
public class RoomMember {
    private final String userId;
    public String displayname;
    public String avatarUrl;
    public String membership;

    public RoomMember(String userId, String displayname, String avatarUrl, String membership) {
        this.userId = userId;
        this.displayname = displayname;
        this.avatarUrl = avatarUrl;
        this.membership = membership;
    }

    public String getUserId() {
        return userId;
    }
}

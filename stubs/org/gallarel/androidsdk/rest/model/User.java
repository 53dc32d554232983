package org.gallarel.androidsdk.rest.model;

/**
 * Stand-in for the chat SDK's user (not served): a user id with its profile.
 */
public class User {
    public String userId;
    public String displayname;
    public String avatarUrl;
}

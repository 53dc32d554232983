package org.gallarel.androidsdk.data;

import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.rest.model.User;
import org.gallarel.androidsdk.server.Connection;

/**
 * Stand-in for the chat SDK's logged-in user (not served): the session's own profile, which it
 * can change on the homeserver (every joined room then sees the new name or avatar).
 */
public class MyUser extends User {
    private final Connection connection;

    public MyUser(Connection connection, String userId, String displayname, String avatarUrl) {
        this.connection = connection;
        this.userId = userId;
        this.displayname = displayname;
        this.avatarUrl = avatarUrl;
    }

    public void updateDisplayName(final String displayName, ApiCallback<Void> callback) {
        connection.call(callback, () -> {
            connection.server().setProfile(connection.accessToken(), displayName, null, false);
            return null;
        });
    }

    public void updateAvatarUrl(final String avatarUrl, ApiCallback<Void> callback) {
        connection.call(callback, () -> {
            connection.server().setProfile(connection.accessToken(), null, avatarUrl, true);
            return null;
        });
    }

    /** Stand-in plumbing: the server tells every session of this user about a profile change. */
    public void updateProfile(String displayname, String avatarUrl) {
        this.displayname = displayname;
        this.avatarUrl = avatarUrl;
    }
}

package org.gallarel.androidsdk.rest.client;

import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.server.Connection;

/**
 * Stand-in for the chat SDK's profile API client (not served): reads users' profiles from the
 * homeserver.
 */
public class ProfileRestClient {
    private final Connection connection;

    public ProfileRestClient(Connection connection) {
        this.connection = connection;
    }

    /** The user's display name; an unknown user is a Matrix error (M_NOT_FOUND). */
    public void displayname(final String userId, ApiCallback<String> callback) {
        connection.call(callback, () -> connection.server().profile(userId).displayname);
    }
}
